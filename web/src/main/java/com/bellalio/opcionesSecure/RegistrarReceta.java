/*
 * Registers a new recipe submitted by a form with an uploaded image. Request values bind onto the
 * Receta model, and validate checks that the first ingredient, the first step, the image and the
 * first category are given. execute marks the recipe and its ingredients with alta "0", attaches
 * the image bytes and content type, and hands the recipe to the recipes facade's saveReceta. The
 * logged-in user is read and written in the session under "registered_user", the key the other
 * actions here use.
 */
package com.bellalio.opcionesSecure;

import com.bellalio.entities.Categoria;
import com.bellalio.entities.Ingrediente;
import com.bellalio.entities.IngredienteReceta;
import com.bellalio.entities.Paso;
import com.bellalio.entities.Receta;
import com.bellalio.entities.User;
import com.bellalio.locator.EJBLocator;
import com.jalrelix.receptes.IReceptesFacade;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

import java.io.File;

import utils.Utils;

public class RegistrarReceta extends ActionSupport implements ModelDriven<Receta>, UserAware {

	/**
	 * Created up front and returned by getModel, so form values bind into this instance.
	 */
	private Receta receta = new Receta();

	/**
	 * Upload fields follow the Struts naming for uploads: the file itself, plus properties with
	 * the ContentType and FileName suffixes.
	 */
	private File userImage;
	private String userImageContentType;
	private String userImageFileName;
	private int temporada;

	@Override
	public Receta getModel() {
		return receta;
	}

	@Override
	public String execute() throws Exception {
		// validate requires a non-empty ingredient list and an image; this loop and the image
		// conversion below read both directly.
		for (int i = 0; i < receta.getIngredientesReceta().size(); i++) {
			Ingrediente ingrediente = receta.getIngredientesReceta().get(i).getIngrediente();
			ingrediente.setAlta("0");
		}
		receta.setAlta("0");
		receta.setImage(Utils.FileTOByteArray(userImage));
		receta.setMYMEType(userImageContentType);

		EJBLocator.getInstanceReceptes("receptesFacade");
		IReceptesFacade iReceptesFacade = EJBLocator.getReceptesFacade();

		iReceptesFacade.saveReceta(receta);

		return SUCCESS;
	}

	public void validate() {
		// comprobamos si se han introducido ingredientes
		if (getModel().getIngredientesReceta() != null && getModel().getIngredientesReceta().size() > 0) {
			// Only the first ingredient row is inspected. A missing ingredient, a null name or a
			// quantity of 0 all give the same error on the first row's name field.
			IngredienteReceta ir = getModel().getIngredientesReceta().get(0);
			if (ir.getIngrediente() != null) {
				if (ir.getIngrediente().getNombreIngrediente() == null) {
					addFieldError("ingredientesReceta[0].ingrediente.nombreIngrediente",
							getText("ingresarReceta.validacion.ingredientesReceta.obligatorio"));
				} else if (ir.getCantidad() == 0) {
					addFieldError("ingredientesReceta[0].ingrediente.nombreIngrediente",
							getText("ingresarReceta.validacion.ingredientesReceta.obligatorio"));
				}
			} else {
				addFieldError("ingredientesReceta[0].ingrediente.nombreIngrediente",
						getText("ingresarReceta.validacion.ingredientesReceta.obligatorio"));
			}
		} else {
			addFieldError("ingredientesReceta[0].ingrediente.nombreIngrediente",
					getText("ingresarReceta.validacion.ingredientesReceta.obligatorio"));
		}

		// comprobamos si se han introducido los pasos
		if (Utils.isNotEmpty(getModel().getPasos())) {
			if (Utils.isEmpty(getModel().getPasos().get(0).getPaso())) {
				addFieldError("pasos", getText("ingresarReceta.validacion.paso.obligatorio"));
			}
		} else {
			addFieldError("pasos", getText("ingresarReceta.validacion.paso.obligatorio"));
		}

		// comprobamos si se ha introducido la imagen
		if (userImage != null) {
			// Sizes are compared in binary units. For example, 10,000 bytes is about 9.8 KB and
			// fails as too small, 1,100,000 bytes is about 1.05 MB and fails as too large, and
			// anything from 15 KB up to 1 MB passes.
			double bytes = userImage.length();
			double kiloBytes = (bytes / 1024);
			double megaBytes = (kiloBytes / 1024);

			if (megaBytes > 1.0) {
				addFieldError("userImage", getText("prelude.user.image.too.large"));
			}
			if (kiloBytes < 15) {
				addFieldError("userImage", getText("prelude.user.image.too.little"));
			}
		} else {
			addFieldError("userImage", getText("prelude.user.image.null"));
		}

		// comprobamos si se ha introducido una categoria
		if (getModel().getCategorias() != null && getModel().getCategorias().size() > 0) {
			// A category whose id is 0 counts as not chosen.
			Categoria cat = getModel().getCategorias().get(0);
			if (cat.getIdCategoria() == 0) {
				addFieldError("categorias.idCategoria",
						getText("ingresarReceta.validacion.idCategoria.obligatorio"));
			}
		} else {
			addFieldError("categorias.idCategoria", getText("ingresarReceta.validacion.idCategoria.obligatorio"));
		}
	}

	public File getUserImage() {
		return userImage;
	}

	public void setUserImage(File userImage) {
		this.userImage = userImage;
	}

	public String getUserImageContentType() {
		return userImageContentType;
	}

	public void setUserImageContentType(String userImageContentType) {
		this.userImageContentType = userImageContentType;
	}

	public String getUserImageFileName() {
		return userImageFileName;
	}

	public void setUserImageFileName(String userImageFileName) {
		this.userImageFileName = userImageFileName;
	}

	public int getTemporada() {
		return temporada;
	}

	public void setTemporada(int temporada) {
		this.temporada = temporada;
	}

	@Override
	public User getUser() {
		// Backed by the session rather than a field, so the user stays available across requests.
		return (User) ActionContext.getContext().getSession().get("registered_user");
	}

	@Override
	public void setUser(User user) {
		ActionContext.getContext().getSession().put("registered_user", user);
	}
}
