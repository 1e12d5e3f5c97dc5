/*
 * Registers and logs in users through the web forms. A new user must be stored with rol 2 and
 * reach the basket page. A duplicate registration, an unknown email and a wrong password must each
 * send the form back with its message. A session that never logged in is sent to the log-in page
 * from the secure pages.
 */
package com.bellalio.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UsuariosIT {

    @Test
    public void registrarYLoguearAbreLasOpcionesSeguras() throws Exception {
        Web web = new Web();
        String email = web.logueado();
        assertEquals(2, Web.numero("select id_rol from user where email = ?", email));
        assertTrue(web.get("cesta").contains("<h1>Cesta</h1>"));
    }

    @Test
    public void erroresDeRegistroYLogInVuelvenAlFormulario() throws Exception {
        String email = new Web().logueado();
        String html = new Web().post("registro", "email", email, "reEmail", email, "password", "x", "rePassword", "x");
        assertTrue(html.contains("<h1>Registro</h1>") && html.contains("El email ya existe"));
        Web web = new Web();
        html = web.post("logIn", "email", Web.unico("nadie") + "@bellalio.test", "password", "secreto");
        assertTrue(html.contains("<h1>Log in</h1>") && html.contains("El usuario no existe"));
        html = web.post("logIn", "email", email, "password", "otro");
        assertTrue(html.contains("<h1>Log in</h1>") && html.contains("El password es incorrecto"));
        assertTrue(web.get("cesta").contains("<h1>Log in</h1>"));
        assertTrue(web.get("verFavoritos").contains("<h1>Log in</h1>"));
    }
}
