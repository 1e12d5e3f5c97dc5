/*
 * Stateless bean that holds all Receta reads and writes against the JPADB persistence context.
 * Saving rebuilds a recipe's links from managed entities, writes the recipe, and then writes its
 * ingredient lines and steps. Reads are native SQL queries mapped to Receta, and most of them
 * filter on alta = '1' plus a category or subcategory id. Each read touches the collections it
 * returns so they are loaded before leaving the bean. The advanced search narrows the rows in SQL
 * using the first criteria and checks the rest in memory.
 */
package com.bellalio.eao;

import com.bellalio.entities.Categoria;
import com.bellalio.entities.Ingrediente;
import com.bellalio.entities.IngredienteReceta;
import com.bellalio.entities.Paso;
import com.bellalio.entities.Receta;
import com.bellalio.entities.Subcategoria;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class RecetaEAOBean implements RecetaEAO {
    @PersistenceContext(unitName="JPADB")
    private EntityManager entityManager;


    /**
     * Order matters: the recipe is merged and flushed without its ingredient lines and steps, so
     * each child can then point at the managed recipe that merge returned. The argument's
     * ingredient and step lists are left null.
     */
    @Override
    public void saveReceta(Receta receta) {
        List<Categoria> categorias = new ArrayList<Categoria>();
        for (Categoria cat : receta.getCategorias()) {
            // Each incoming category is replaced by the managed instance found by its id, so the
            // recipe links to existing category rows.
            Categoria auxCat = this.entityManager.find(Categoria.class, cat.getIdCategoria());
            categorias.add(auxCat);
        }
        receta.setCategorias(categorias);
        List<Subcategoria> subcategorias = new ArrayList<Subcategoria>();
        // A null subcategory list stays null; a non-null list, even an empty one, is rebuilt from
        // managed instances found by id.
        if (receta.getSubcategorias() != null) {
            for (Subcategoria cat : receta.getSubcategorias()) {
                Subcategoria auxSubcat = this.entityManager.find(Subcategoria.class, cat.getIdSubcategoria());
                subcategorias.add(auxSubcat);
            }
            receta.setSubcategorias(subcategorias);
        }else
            receta.setSubcategorias(null);
        List<IngredienteReceta> ingredientesReceta = receta.getIngredientesReceta();
        List<Paso> pasos = receta.getPasos();
        receta.setIngredientesReceta(null);
        receta.setPasos(null);
        receta = this.entityManager.merge(receta);
        this.entityManager.flush();

        Query query;
        // Ingredients are matched by name. If no row has the name, the given Ingredient is merged
        // and flushed, and the name query runs again so the line points at the stored row. If
        // several rows share the name, the first one returned is used.
        for (IngredienteReceta ir : ingredientesReceta) {
            ir.setReceta(receta);
            query= this.entityManager.createNativeQuery("" +
                    "select * from ingrediente " +
                    " where nombre_ingrediente = ?", Ingrediente.class);
            query.setParameter(1, String.valueOf(ir.getIngrediente().getNombreIngrediente()));
            List<Ingrediente> ingrediente = query.getResultList();
            if(ingrediente.size()==0){
                this.entityManager.merge(ir.getIngrediente());
                this.entityManager.flush();
                query= this.entityManager.createNativeQuery("" +
                        "select * from ingrediente " +
                        " where nombre_ingrediente = ?", Ingrediente.class);
                query.setParameter(1, String.valueOf(ir.getIngrediente().getNombreIngrediente()));
                ingrediente = query.getResultList();

            }
            ir.setIngrediente(ingrediente.get(0));
            this.entityManager.merge(ir);
        }
        // Steps are merged only after the recipe has its key, and each one points at the managed
        // recipe.
        for (Paso p : pasos) {
            p.setReceta(receta);
            this.entityManager.merge(p);
        }

    }

    /**
     * Returns null when no row has this id; otherwise it loads the steps, ingredient lines and
     * categories so a remote caller gets them filled.
     */
    @Override
    public Receta getReceta(int idReceta) {
        Receta aux = null;

        Query query = this.entityManager.createNativeQuery("" +
                "select * from receta " +
                "where receta.id_receta = " + idReceta, Receta.class);
        List<Receta> list = query.getResultList();
        if(list.size()>0){
            aux=list.get(0);
            aux.getPasos().size();
            aux.getIngredientesReceta().size();
            aux.getCategorias().size();
        }
        return aux;
    }

    /**
     * Same lookup as getReceta, but only the categories are touched.
     */
    public Receta getRecetaMinima(int idReceta) {
        Receta aux = null;

        Query query = this.entityManager.createNativeQuery("" +
                "select * from receta " +
                "where receta.id_receta = " + idReceta, Receta.class);
        List<Receta> list = query.getResultList();
        if(list.size()>0){
            aux=list.get(0);
            aux.getCategorias().size();
        }
        return aux;
    }

    /**
     * Returns recipes linked in categoria_receta to category id 3 with alta = '1', each with its
     * categories loaded. The getAll*Recipes methods below differ from this one only in the
     * category id.
     */
    @Override
    public List<Receta> getAllTraditionalRecipes() {
        Query query = this.entityManager.createNativeQuery("" +
                "select * from receta " +
                "join categoria_receta on receta.id_receta = categoria_receta.id_receta " +
                "where categoria_receta.id_categoria = 3 "+
                "and receta.alta = '1'", Receta.class);
        List<Receta> list = query.getResultList();
        for(Receta rec : list){
            rec.getCategorias().size();
        }
        return list;
    }

    /**
     * Same query shape, with category id 6.
     */
    @Override
    public List<Receta> getAllEasyRecipes() {

        Query query = this.entityManager.createNativeQuery("" +
                "select * from receta " +
                "join categoria_receta on receta.id_receta = categoria_receta.id_receta " +
                "where categoria_receta.id_categoria = 6 "+
                "and receta.alta = '1'", Receta.class);
        List<Receta> list = query.getResultList();
        for(Receta rec : list){
            rec.getCategorias().size();
        }
        return list;
    }

    /**
     * Same query shape, with category id 2.
     */
    @Override
    public List<Receta> getAllImpressiveRecipes() {
        Query query = this.entityManager.createNativeQuery("" +
                "select * from receta " +
                "join categoria_receta on receta.id_receta = categoria_receta.id_receta " +
                "where categoria_receta.id_categoria = 2 " +
                "and receta.alta = '1'", Receta.class);
        List<Receta> list = query.getResultList();
        for(Receta rec : list){
            rec.getCategorias().size();
        }
        return list;
    }

    /**
     * Returns only rows with alta = '0', with no category filter, and loads the categories of
     * each.
     */
    @Override
    public List<Receta> getAllEditableRecipes(){
        Query query = this.entityManager.createNativeQuery("" +
                "select * from receta " +
                "where receta.alta = '0'", Receta.class);
        List<Receta> list = query.getResultList();
        for (Receta rec : list) {
            rec.getCategorias().size();
        }
        return list;
    }

    /**
     * Same query shape, with category id 5.
     */
    @Override
    public List<Receta> getAllCheapRecipes() {
        Query query = this.entityManager.createNativeQuery("" +
                "select * from receta " +
                "join categoria_receta on receta.id_receta = categoria_receta.id_receta " +
                "where categoria_receta.id_categoria = 5 " +
                "and receta.alta = '1'", Receta.class);
        List<Receta> list = query.getResultList();
        for(Receta rec : list){
            rec.getCategorias().size();
        }
        return list;
    }

    /**
     * Same query shape, with category id 4.
     */
    @Override
    public List<Receta> getAllFastRecipes() {
        Query query = this.entityManager.createNativeQuery("" +
                "select * from receta " +
                "join categoria_receta on receta.id_receta = categoria_receta.id_receta " +
                "where categoria_receta.id_categoria = 4 "+
                "and receta.alta = '1'", Receta.class);
        List<Receta> list = query.getResultList();
        for(Receta rec : list){
            rec.getCategorias().size();
        }
        return list;
    }

    /**
     * Returns recipes linked in subcategoria_receta to the given subcategory id with alta = '1',
     * each with its categories loaded.
     */
    @Override
    public List<Receta> getReceptesTemporada(int idTemp){
        Query query = this.entityManager.createNativeQuery("" +
                "select * from receta " +
                "join subcategoria_receta on receta.id_receta = subcategoria_receta.id_receta " +
                "where subcategoria_receta.id_subcategoria = "+idTemp +
                " and receta.alta = '1'", Receta.class);
        List<Receta> list = query.getResultList();
        for(Receta rec : list){
            rec.getCategorias().size();
        }
        return list;
    }
    /**
     * Uses the given Receta as search criteria. Its nacionalidad is required, and only its first
     * category id and first ingredient name go into the SQL. Because of the joins, a recipe can
     * come back once per matching category and ingredient row. Duplicates by id are therefore
     * removed, and a remaining recipe is kept only if it has every requested ingredient name and
     * every requested category id.
     */
    @Override
    public List<Receta> getAllRecipesAdvanced(Receta receta) {
		/*
		 * Primero seleccionamos las recetas con la misma nacionalidad
		 */
		String sql = "select * from receta "
                + "join categoria_receta on receta.id_receta = categoria_receta.id_receta "
				+ " join ingrediente_receta on receta.id_receta = ingrediente_receta.id_receta "
				+ " join ingrediente on ingrediente.id_ingrediente = ingrediente_receta.id_ingrediente "
                + " where receta.id_nacionalidad = "+receta.getNacionalidad().getIdNacionalidad();
		/*
		 * SI hay categoria, hacemos un and
		 */
		if (receta.getCategorias() != null && receta.getCategorias().size()>0)
			sql += " AND categoria_receta.id_categoria = "+receta.getCategorias().get(0).getIdCategoria();
		// Set when the ingredient condition was added, so parameter 1 is bound only when the SQL
		// contains a placeholder.
		boolean filtraIngrediente = false;
		if(receta.getIngredientesReceta() != null  && receta.getIngredientesReceta().size() >0) {
			sql += " AND ingrediente.nombre_ingrediente = ?";
			filtraIngrediente = true;
		}
        /*
        Cogemos lo que tengan el alta
         */
        sql+=" and receta.alta = '1'";

		Query query = this.entityManager.createNativeQuery(sql, Receta.class);
		if (filtraIngrediente)
			query.setParameter(1, String.valueOf(receta.getIngredientesReceta().get(0).getIngrediente().getNombreIngrediente()));

		/*
		 * Seleccionamos una lista de recetas con las condiciones para que hacen match con la primera condicion
		 */
		List<Receta> list = query.getResultList();

		// Eliminamos los duplicados
		List<Receta> resultado = new ArrayList<Receta>();
		// Removes duplicates in place and keeps the first occurrence. Removing index j shifts the
		// next element into j, so j-- checks that slot again. For example, ids [7, 9, 7, 7] become
		// [7, 9].
		for (int i = 0; i < list.size(); i++) {
			for (int j = i + 1; j < list.size(); j++) {
				if (list.get(i).getIdReceta() == list.get(j).getIdReceta()) {
					list.remove(j);
					j--;
				}
			}
		}
		// Filtramos de la lista por aquellos que cumplen totalmente todas las condiciones
		for (Receta rec : list) {
			// Las siguientes variables indican si una receta cumple algunas de las condiciones
			boolean unIngrediente = true;
			boolean unaCategoria = true;

			// lanzamos las queries de ingredientes y categoria
			rec.getIngredientesReceta().size();
			rec.getCategorias().size();


			// Comprobamos todos los ingredientes pedidos por el usuario estan en cada receta
			for (int i = 0; i < receta.getIngredientesReceta().size() && unIngrediente; i++) {
				// Each requested ingredient starts as missing and counts as found if any line of
				// the recipe has the same name, and the loop stops at the first requested name
				// that is not found. For example, asking for two names when the recipe has only
				// the first leaves unIngrediente false.
				unIngrediente = false;
				for (int j = 0; j < rec.getIngredientesReceta().size(); j++) {
					if (rec.getIngredientesReceta().get(j).getIngrediente().getNombreIngrediente()
							.equals(receta.getIngredientesReceta().get(i).getIngrediente().getNombreIngrediente()))
						unIngrediente = true;
				}
			}

			// Comprobamos que todas las categorias pedidas estan en cada receta
			for (int i = 0; i < receta.getCategorias().size() && unaCategoria; i++) {
				// The same all-must-match check for category ids; an empty request list leaves
				// unaCategoria true.
				unaCategoria = false;
				for (int j = 0; j < rec.getCategorias().size(); j++) {
					if (rec.getCategorias().get(j).getIdCategoria() == receta.getCategorias().get(i)
							.getIdCategoria())
						unaCategoria = true;
				}
			}


			// Si mantiene todos las categorias y los ingredientes buscados, la ponemos al resultado
			if (unaCategoria && unIngrediente) {
				resultado.add(rec);
			}
		}
		return resultado;
	}
    /**
     * Returns every ingredient row whose alta column is '0', in database order.
     */
    @Override
    public List<Ingrediente> getAllIngredientes(){
        Query query = this.entityManager.createNativeQuery("select * from ingrediente " +
                "where ingrediente.alta= '0'", Ingrediente.class);
        List<Ingrediente> list = query.getResultList();
        return list;
    }
}
