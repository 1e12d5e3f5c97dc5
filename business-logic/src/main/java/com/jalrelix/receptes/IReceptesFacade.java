package com.jalrelix.receptes;

import com.bellalio.entities.Categoria;
import com.bellalio.entities.Ingrediente;
import com.bellalio.entities.Nacionalidad;
import com.bellalio.entities.Receta;
import com.bellalio.entities.Unidad;

import java.util.List;

import javax.ejb.Remote;

/**
 * Remote business interface for recipes. Everything returned is a copy, so edits on the caller's
 * side reach the server only when the recipe is sent back through saveReceta, which per its own
 * comment both stores new recipes and updates existing ones. getRecetaMinima is the lookup the
 * planning bean uses to attach a recipe from its id alone.
 */
@Remote
public interface IReceptesFacade {
	
	/**
	 * Metodo para coger todos las categorias
	 * 
	 * @return List<Categoria>
	 */
	List<Categoria> getAllCategorias();
	
	/**
	 * Metodo para coger todos las nacionalidads
	 * 
	 * @return List<Nacionalidad>
	 */
	List<Nacionalidad> getAllNacionalidad();
	
	/**
	 * Metodo coger uno receta
	 * 
	 * @param idReceta
	 * @return Receta
	 */
	Receta getReceta(int idReceta);

	/**
	 * Metodo guardar o actualizar una receta
	 * 
	 * @param receta
	 */
	void saveReceta(Receta receta);

	/**
	 * Metodo coger todos las recetas tradicionales
	 * 
	 * @return List<Receta>
	 */
	List<Receta> getAllTraditionalRecipes();

	/**
	 * Metodo coger todos las recetas faciles
	 * 
	 * @return List<Receta>
	 */
	List<Receta> getAllEasyRecipes();

	/**
	 * Metodo coger todos las recetas impresionantes
	 * 
	 * @return List<Receta>
	 */
	List<Receta> getAllImpressiveRecipes();

	/**
	 * Metodo coger todos las recetas baratas
	 * 
	 * @return List<Receta>
	 */
	List<Receta> getAllCheapRecipes();

	/**
	 * Metodo coger todos las recetas rapidas
	 * 
	 * @return List<Receta>
	 */
	List<Receta> getAllFastRecipes();

	/**
	 * Metodo para coger las recetas mediante la busqueda avanzada
	 * 
	 * @param receta
	 * @return List<Receta>
	 */
	List<Receta> getAllRecipesAdvanced(Receta receta);
	
	/**
	 * Metodo para coger una receta minima
	 * 
	 * @param id
	 * @return Receta
	 */
	Receta getRecetaMinima(int id);
	
	/**
	 * Metodo para coger todas las unidades
	 * 
	 * @return List<Unidad>
	 */
	List<Unidad> getAllUnits();
	
	/**
	 * Metodo para coger todas las recetas de una temporada
	 * 
	 * @param idTemporada
	 * @return List<Receta>
	 */
	List<Receta> getReceptesTemporada(int idTemporada);
	
	/**
	 * Metodo para coger todas las recetas que puede editar 
	 * un usuario en ingresos de recetas
	 * 
	 * @return List<Receta>
	 */
	List<Receta> getAllEditableRecipes();
	
	/**
	 * Metodo para coger todos los ingredientes que puede editar 
	 * un usuario en ingresos de recetas
	 * 
	 * @return List<Ingrediente>
	 */
	List<Ingrediente> getAllEditableIngredientes();
	
}
