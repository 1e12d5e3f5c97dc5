/*
 * Struts action that shows the recipes from getAllFastRecipes. prepare loads them through the
 * recipes facade and converts each image into a base64 data URI, while execute just returns
 * SUCCESS.
 */
package com.bellalio.categoriasPublic;

import com.bellalio.entities.Receta;
import com.bellalio.locator.EJBLocator;
import com.jalrelix.receptes.IReceptesFacade;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.Preparable;

import java.util.List;

import utils.Base64;

public class CategoriaRapida extends ActionSupport implements Preparable {

    private List<Receta> recetasRapidas;

    public List<Receta> getRecetasRapidas() {
        return recetasRapidas;
    }

    public void setRecetasRapidas(List<Receta> recetasRapidas) {
        this.recetasRapidas = recetasRapidas;
    }
    
    @Override
    public void prepare() throws Exception {
        IReceptesFacade iReceptesFacade;
        EJBLocator.getInstanceReceptes("receptesFacade");
        iReceptesFacade = EJBLocator.getReceptesFacade();
        recetasRapidas = iReceptesFacade.getAllFastRecipes();
        // The URI joins the recipe's MIME type with its base64-encoded image bytes, and it is set
        // on the fetched objects themselves.
        for(Receta rec : recetasRapidas){
                rec.setUrlImage("data:" + rec.getMYMEType() + ";base64," + Base64.encode(rec.getImage()));
            }
    }
        
    @Override
    public String execute() {
        return SUCCESS;
    }
    
}
