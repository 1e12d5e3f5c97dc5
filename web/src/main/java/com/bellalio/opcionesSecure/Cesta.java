/*
 * Exposes the recipe list kept in the session under "recetas", the same key the planning actions
 * use, and stores an empty list there if none exists yet.
 */
package com.bellalio.opcionesSecure;

import com.bellalio.entities.Receta;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.Preparable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Cesta extends ActionSupport implements Preparable {
	private List<Receta> recetasSesion;

	public List<Receta> getRecetasSesion() {
		return recetasSesion;
	}

	public void setRecetasSesion(List<Receta> recetasSesion) {
		this.recetasSesion = recetasSesion;
	}

	@Override
	public void prepare() throws Exception {
		Map<String, Object> session = ActionContext.getContext().getSession();
		recetasSesion = (List<Receta>) session.get("recetas");

		// The read happens before this check, so on the first request the field stays null while
		// the session gets the new list.
		if (session.get("recetas") == null) {
			session.put("recetas", new ArrayList<Receta>());
		}
	}

}
