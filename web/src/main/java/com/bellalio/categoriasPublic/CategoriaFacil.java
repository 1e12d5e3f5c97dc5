/*
 * Struts action that shows the recipes from getAllEasyRecipes. prepare fetches them through the
 * recipes facade and turns each stored image into a base64 data URI, leaving execute to return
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

public class CategoriaFacil extends ActionSupport implements Preparable {

    private List<Receta> recetasFaciles;

    public List<Receta> getRecetasFaciles() {
        return recetasFaciles;
    }

    public void setRecetasFaciles(List<Receta> recetasFaciles) {
        this.recetasFaciles = recetasFaciles;
    }
    
    @Override
    public void prepare() throws Exception {
        IReceptesFacade iReceptesFacade;
        EJBLocator.getInstanceReceptes("receptesFacade");
        iReceptesFacade = EJBLocator.getReceptesFacade();
        recetasFaciles = iReceptesFacade.getAllEasyRecipes();
        // Each recipe is updated in place, so the getter returns recipes whose urlImage is ready
        // to use as an image source.
        for(Receta rec : recetasFaciles){
            rec.setUrlImage("data:" + rec.getMYMEType() + ";base64," + Base64.encode(rec.getImage()));
        }
    }
        
    @Override
    public String execute() {
        return SUCCESS;
    }
    
}
