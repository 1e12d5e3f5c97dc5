/*
 * Adds and removes favourites through the remote user facade and checks the verFavoritos page of
 * the same logged-in session. Recipe and user ids come from direct database inserts and lookups. A
 * second, freshly registered visitor then checks that another user's favourites stay off their
 * page.
 */
package com.bellalio.it;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellalio.entities.Favorito;
import com.bellalio.entities.Receta;
import com.bellalio.entities.User;
import com.bellalio.locator.EJBLocator;
import com.bellalio.user.IUserFacade;

import org.junit.Test;

public class FavoritosIT {

    /**
     * Only the ids of the recipe and the user are set, and they are all the facade receives to
     * identify the favourite.
     */
    private static Favorito favorito(int idReceta, int idUser) {
        Favorito favorito = new Favorito();
        favorito.setReceta(new Receta());
        favorito.getReceta().setIdReceta(idReceta);
        favorito.setUser(new User());
        favorito.getUser().setIdUser(idUser);
        return favorito;
    }

    @Test
    public void favoritasAnadidasYEliminadasPorLaFachadaRemota() throws Exception {
        String primera = Web.unico("primera"), segunda = Web.unico("segunda");
        int idPrimera = Web.receta(primera, "1", 1, new int[] {3}, new int[0]);
        int idSegunda = Web.receta(segunda, "1", 1, new int[] {3}, new int[0]);
        Web web = new Web();
        // The session's user id is read from the database by the email that logueado returned.
        int idUser = Web.numero("select id_user from user where email = ?", web.logueado());
        EJBLocator.getInstanceUser("userFacade");
        IUserFacade facade = EJBLocator.getUserFacade();
        facade.anadirFavorita(favorito(idPrimera, idUser));
        facade.anadirFavorita(favorito(idSegunda, idUser));
        String html = web.get("verFavoritos");
        // The page lists each favourite as its id followed by its name.
        assertTrue(html.contains(idPrimera + " " + primera) && html.contains(idSegunda + " " + segunda));
        assertTrue(html.contains("data:image/png;base64,"));

        facade.eliminarFavorita(favorito(idPrimera, idUser));
        html = web.get("verFavoritos");
        assertTrue(html.contains(segunda));
        assertFalse(html.contains(primera));

        Web otro = new Web();
        otro.logueado();
        html = otro.get("verFavoritos");
        // A user without favourites still gets the page heading but no paragraph entries.
        assertTrue(html.contains("<h1>Favoritos</h1>"));
        assertFalse(html.contains("<p>"));
    }
}
