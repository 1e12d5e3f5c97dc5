/*
 * Submits a recipe through the multipart registration form and reads it back through the remote
 * recipes facade. The recipe must be listed by getAllEditableRecipes with its steps, ingredients
 * and categories, and its new ingredient name must be among the editable ingredients. A second
 * test sends the form with one required piece missing at a time and checks each error message and
 * that nothing was stored.
 */
package com.bellalio.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellalio.entities.Categoria;
import com.bellalio.entities.Ingrediente;
import com.bellalio.entities.Paso;
import com.bellalio.entities.Receta;
import com.bellalio.locator.EJBLocator;
import com.jalrelix.receptes.IReceptesFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;

public class RecetaIT {

    /**
     * Returns alternating field names and values. These are nationality 1, subcategory 2, an
     * ingredient existente with quantity 2 and unit 1, and an ingredient nuevo with quantity 3 and
     * unit 3. The flags add two numbered steps and categories 3 and 6, so each error case can drop
     * exactly one of them.
     */
    private static String[] campos(String nombre, String existente, String nuevo, boolean conPasos, boolean conCategoria) {
        List<String> campos = new ArrayList<>(Arrays.asList("nombreReceta", nombre, "nacionalidad.idNacionalidad", "1",
                "subcategorias[0].idSubcategoria", "2",
                "ingredientesReceta[0].ingrediente.nombreIngrediente", existente, "ingredientesReceta[0].cantidad", "2",
                "ingredientesReceta[0].unidad.idUnidad", "1",
                "ingredientesReceta[1].ingrediente.nombreIngrediente", nuevo, "ingredientesReceta[1].cantidad", "3",
                "ingredientesReceta[1].unidad.idUnidad", "3"));
        if (conPasos) {
            campos.addAll(Arrays.asList("pasos[0].numeroPaso", "1", "pasos[0].paso", "Cortar",
                    "pasos[1].numeroPaso", "2", "pasos[1].paso", "Cocer"));
        }
        if (conCategoria) {
            campos.addAll(Arrays.asList("categorias[0].idCategoria", "3", "categorias[1].idCategoria", "6"));
        }
        return campos.toArray(new String[0]);
    }

    @Test
    public void recetaEnviadaQuedaPendienteParaLosLlamantesRemotos() throws Exception {
        String nombre = Web.unico("receta"), existente = Web.unico("arroz"), nuevo = Web.unico("azafran");
        // Inserting a recipe that uses existente first stores that ingredient with alta '1'. The
        // form then refers to an already known name, while nuevo is new.
        Web.receta(Web.unico("conArroz"), "1", 1, new int[] {3}, new int[0], existente);
        Web web = new Web();
        web.logueado();
        web.get("preparaNacionalidadesYCategorias");
        // A blank 20 KB image clears the 15 KB minimum that the form enforces.
        String html = web.multipart("registrarReceta", new byte[20 * 1024], campos(nombre, existente, nuevo, true, true));
        assertTrue(html.contains("<h1>Receta registrada</h1>"));

        EJBLocator.getInstanceReceptes("receptesFacade");
        IReceptesFacade facade = EJBLocator.getReceptesFacade();
        // Names are unique per run, so the first editable recipe with this name is the one just
        // sent; get throws if it was not listed.
        int id = facade.getAllEditableRecipes().stream().filter(r -> nombre.equals(r.getNombreReceta()))
                .findFirst().get().getIdReceta();
        Receta receta = facade.getReceta(id);
        assertEquals(Set.of("1 Cortar", "2 Cocer"),
                receta.getPasos().stream().map(p -> p.getNumeroPaso() + " " + p.getPaso()).collect(Collectors.toSet()));
        assertEquals(Set.of(existente + " 2", nuevo + " 3"), receta.getIngredientesReceta().stream()
                .map(ir -> ir.getIngrediente().getNombreIngrediente() + " " + ir.getCantidad()).collect(Collectors.toSet()));
        assertEquals(Set.of(3, 6), receta.getCategorias().stream().map(Categoria::getIdCategoria).collect(Collectors.toSet()));
        // The reduced recipe view is expected to carry the same categories.
        assertEquals(Set.of(3, 6), facade.getRecetaMinima(id).getCategorias().stream().map(Categoria::getIdCategoria)
                .collect(Collectors.toSet()));
        Set<String> pendientes = facade.getAllEditableIngredientes().stream().map(Ingrediente::getNombreIngrediente)
                .collect(Collectors.toSet());
        assertTrue(pendientes.contains(nuevo));
        // Only the ingredient first seen in the form is pending; the one stored earlier with alta
        // '1' is not.
        assertFalse(pendientes.contains(existente));

        // editada y guardada otra vez despues de otra receta: el paso nuevo es de esta receta
        Web.receta(Web.unico("posterior"), "0", 1, new int[] {3}, new int[0]);
        Paso paso = new Paso();
        paso.setNumeroPaso(3);
        paso.setPaso("Servir");
        receta.setPasos(List.of(paso));
        receta.setIngredientesReceta(List.of());
        receta.setSubcategorias(null);
        facade.saveReceta(receta);
        // The two original steps plus the new one make three, so saving is expected to add the
        // given step to those already stored.
        assertEquals(3, facade.getReceta(id).getPasos().size());
    }

    @Test
    public void erroresDelFormularioDeReceta() throws Exception {
        Web web = new Web();
        web.logueado();
        web.get("preparaNacionalidadesYCategorias");
        String nombre = Web.unico("mala");
        String[] completa = campos(nombre, "sal", "agua", true, true);
        // The same complete fields fail first for a missing image, then for a 10 KB image, which
        // is below the minimum.
        assertTrue(web.multipart("registrarReceta", null, completa).contains("Hay que subir una imagen"));
        assertTrue(web.multipart("registrarReceta", new byte[10 * 1024], completa)
                .contains("La imagen debe tener al menos 15 KB"));
        assertTrue(web.multipart("registrarReceta", new byte[20 * 1024], campos(nombre, "sal", "agua", false, true))
                .contains("Hay que poner al menos un paso"));
        assertTrue(web.multipart("registrarReceta", new byte[20 * 1024], campos(nombre, "sal", "agua", true, false))
                .contains("Hay que elegir una categoria"));
        // None of the rejected submissions may have stored a recipe under this name.
        assertEquals(0, Web.numero("select count(*) from receta where nombre_receta = ?", nombre));
    }
}
