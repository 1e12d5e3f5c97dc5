/*
 * Struts action that lists the recipes the facade returns from getAllCheapRecipes. prepare loads
 * them and sets each one's urlImage to a base64 data URI of its stored image, and execute only
 * returns SUCCESS.
 */
package com.bellalio.categoriasPublic;

import com.bellalio.entities.Receta;
import com.bellalio.locator.EJBLocator;
import com.jalrelix.receptes.IReceptesFacade;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.Preparable;

import java.util.List;

import utils.Base64;

public class CategoriaEconomica extends ActionSupport implements Preparable {

    private List<Receta> recetasEconomicas;

    public List<Receta> getRecetasEconomicas() {
        return recetasEconomicas;
    }

    public void setRecetasEconomicas(List<Receta> recetasEconomicas) {
        this.recetasEconomicas = recetasEconomicas;
    }
    
    @Override
    public void prepare() throws Exception {
        IReceptesFacade iReceptesFacade;
        EJBLocator.getInstanceReceptes("receptesFacade");
        iReceptesFacade = EJBLocator.getReceptesFacade();
        recetasEconomicas = iReceptesFacade.getAllCheapRecipes();
        // The list is modified in place; a recipe with MIME type image/jpeg gets a URL starting
        // "data:image/jpeg;base64,".
        for(Receta rec : recetasEconomicas){
                rec.setUrlImage("data:" + rec.getMYMEType() + ";base64," + Base64.encode(rec.getImage()));
            }
    }
        
    @Override
    public String execute() {
        return SUCCESS;
    }
    
}
