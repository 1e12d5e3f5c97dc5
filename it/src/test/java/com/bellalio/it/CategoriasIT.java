/*
 * Checks that each category listing shows only approved recipes of its category, each exactly once
 * and with its image. Three recipes are inserted straight into the database, one with alta "0",
 * and every listing page is then searched for the expected names.
 */
package com.bellalio.it;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Base64;

import org.junit.Test;

public class CategoriasIT {

    @Test
    public void cadaListadoMuestraLasRecetasAprobadasDeSuCategoriaConSuImagen() throws Exception {
        String aprobada = Web.unico("aprobada"), otra = Web.unico("otra"), pendiente = Web.unico("pendiente");
        Web.receta(aprobada, "1", 1, new int[] {3, 6}, new int[0]);
        Web.receta(otra, "1", 1, new int[] {2, 4, 5}, new int[0]);
        Web.receta(pendiente, "0", 1, new int[] {2, 3, 4, 5, 6}, new int[0]);
        Web web = new Web();
        String[] listados = {"categoriaTradicional", "categoriaFacil", "categoriaRapida", "categoriaEconomica",
                "paraImpresionar"};
        for (int i = 0; i < listados.length; i++) {
            String html = web.get(listados[i]);
            // The first two listings expect the recipe stored with categories 3 and 6, and the
            // other three expect the one stored with 2, 4 and 5.
            String esperada = i < 2 ? aprobada : otra;
            // Web.receta stores the name's bytes as the image, so the expected data URI is the
            // Base64 of the name.
            String imagen = "data:image/png;base64," + Base64.getEncoder().encodeToString(esperada.getBytes(UTF_8));
            // Limit -1 keeps trailing empty pieces, so pieces minus one counts the matches even at
            // the end of the page: one match gives two pieces.
            assertEquals(listados[i], 1, html.split(esperada + " <img src=\"" + imagen + "\"", -1).length - 1);
            assertFalse(listados[i], html.contains(i < 2 ? otra : aprobada));
            assertFalse(listados[i], html.contains(pendiente));
        }
    }
}
