/*
 * Covers the seasonal pages, the advanced search and the basket counter, using recipes inserted
 * straight into the database under unique names. Subcategory ids 1 to 4 are used as the seasons
 * Invierno, Primavera, Verano and Otono, in that order. Each assertion looks for those names in
 * the returned HTML.
 */
package com.bellalio.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TemporadaBusquedaCestaIT {

    @Test
    public void temporadaElegidaMuestraSoloSusRecetasAprobadas() throws Exception {
        String invierno = Web.unico("invierno"), verano = Web.unico("verano"), pendiente = Web.unico("pendiente");
        Web.receta(invierno, "1", 1, new int[] {1}, new int[] {1});
        Web.receta(verano, "1", 1, new int[] {1}, new int[] {3});
        Web.receta(pendiente, "0", 1, new int[] {1}, new int[] {1});
        // Season 1's page must list the approved winter recipe and neither the summer one nor the
        // one with alta "0". It must still link to season 3 by name.
        String html = new Web().get("cocinaTemporadaSeleccionada?temporada=1");
        assertTrue(html.contains("<h1>Invierno</h1>") && html.contains(invierno));
        assertFalse(html.contains(verano) || html.contains(pendiente));
        assertTrue(html.contains("cocinaTemporadaSeleccionada?temporada=3\">Verano</a>"));
    }

    @Test
    public void cocinaTemporadaMuestraLaTemporadaDeHoy() throws Exception {
        String[] temporadas = {"Invierno", "Primavera", "Verano", "Otono"};
        String[] recetas = new String[4];
        for (int i = 0; i < 4; i++) {
            recetas[i] = Web.unico(temporadas[i]);
            Web.receta(recetas[i], "1", 1, new int[] {1}, new int[] {i + 1});
        }
        String html = new Web().get("cocinaTemporada");
        int mostradas = 0;
        // Whichever season the page shows for today, only that season's recipe may appear, and
        // exactly one season heading is expected.
        for (int i = 0; i < 4; i++) {
            boolean esHoy = html.contains("<h1>" + temporadas[i] + "</h1>");
            assertEquals(temporadas[i], esHoy, html.contains(recetas[i]));
            mostradas += esHoy ? 1 : 0;
        }
        assertEquals(1, mostradas);
    }

    @Test
    public void busquedaAvanzadaPideTodosLosIngredientesNacionalidadYCategoria() throws Exception {
        String ajo = Web.unico("ajo"), pimiento = Web.unico("pimiento");
        String encontrada = Web.unico("encontrada"), sinPimiento = Web.unico("sinPimiento");
        String francesa = Web.unico("francesa"), rapida = Web.unico("rapida");
        // Each decoy differs from encontrada in one criterion: sinPimiento lacks an ingredient,
        // francesa has nationality 2 and rapida has category 4.
        Web.receta(encontrada, "1", 1, new int[] {3}, new int[0], ajo, pimiento);
        Web.receta(sinPimiento, "1", 1, new int[] {3}, new int[0], ajo);
        Web.receta(francesa, "1", 2, new int[] {3}, new int[0], ajo, pimiento);
        Web.receta(rapida, "1", 1, new int[] {4}, new int[0], ajo, pimiento);
        Web web = new Web();
        assertTrue(web.get("preparaNacionalidadesYCategorias").contains("<option value=\"2\">Francesa</option>"));
        // The ingredients go as one space-separated field, and a recipe must contain all of them
        // to match.
        String html = web.post("busquedaAvanzada", "receta.nacionalidad.idNacionalidad", "1",
                "receta.categorias[0].idCategoria", "3", "ingredientes", ajo + " " + pimiento);
        assertTrue(html.contains(encontrada));
        assertFalse(html.contains(sinPimiento) || html.contains(francesa) || html.contains(rapida));
    }

    @Test
    public void cestaCuentaCadaRecetaUnaVez() throws Exception {
        String primera = Web.unico("primera"), segunda = Web.unico("segunda");
        int idPrimera = Web.receta(primera, "1", 1, new int[] {3}, new int[0]);
        int idSegunda = Web.receta(segunda, "1", 1, new int[] {3}, new int[0]);
        Web web = new Web();
        web.logueado();
        // Each call answers with the number of distinct recipes in the basket. Adding the first
        // recipe again keeps 2, and id 0 adds nothing.
        assertEquals("1", web.get("anadirReceta?idReceta=" + idPrimera));
        assertEquals("2", web.get("anadirReceta?idReceta=" + idSegunda));
        assertEquals("2", web.get("anadirReceta?idReceta=" + idPrimera));
        assertEquals("2", web.get("anadirReceta?idReceta=0"));
        String html = web.get("cesta");
        assertTrue(html.contains(idPrimera + " " + primera) && html.contains(idSegunda + " " + segunda));
    }
}
