/*
 * In prepare, takes the user stored in the session under "registered_user" and asks the user
 * facade for that user's favourites by id. Each favourite is turned into a recipe whose image is
 * embedded as a data URL for the view.
 */
package com.bellalio.opcionesSecure;

import com.bellalio.entities.Favorito;
import com.bellalio.entities.Receta;
import com.bellalio.entities.User;
import com.bellalio.locator.EJBLocator;
import com.bellalio.user.IUserFacade;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.Preparable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import utils.Base64;

/**
 * Obtiene la lista de recetas marcadas como favoritas por el usuario, y las muestra por pantalla.
 */
public class VerFavoritos extends ActionSupport implements Preparable {

	private List<Receta> recetasFavoritas;

	public List<Receta> getRecetasFavoritas() {
		return recetasFavoritas;
	}

	public void setRecetasFavoritas(List<Receta> recetasFavoritas) {
		this.recetasFavoritas = recetasFavoritas;
	}

	@Override
	public void prepare() throws Exception {
		// recuperamos el usuario de sesion
		Map<String, Object> session = ActionContext.getContext().getSession();
		User user = (User) session.get("registered_user");

		EJBLocator.getInstanceUser("userFacade");
		IUserFacade iUserFacade = EJBLocator.getUserFacade();
		List<Favorito> favoritos = iUserFacade.getFavoritos(user.getIdUser());

		// A null result is treated as no favourites, giving an empty recetasFavoritas.
		if (favoritos == null) {
			favoritos = new ArrayList<Favorito>();
		}

		recetasFavoritas = new ArrayList<Receta>();
		for (Favorito favorito : favoritos) {
			Receta rec = favorito.getReceta();
			// Builds a data URI from the stored MIME type and the Base64 image bytes, for example
			// data:image/png;base64,..., so the page can show the image without another request.
			rec.setUrlImage("data:" + rec.getMYMEType() + ";base64," + Base64.encode(rec.getImage()));
			recetasFavoritas.add(rec);
		}
	}

}
