/*
 * Struts action that shows the recipes from getAllTraditionalRecipes. prepare obtains the facade,
 * loads the list and gives every recipe a base64 data URI for its image, and execute only returns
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

public class CategoriaTradicional extends ActionSupport implements Preparable {

    private List<Receta> tradicionales;

    public List<Receta> getTradicionales() {
        return tradicionales;
    }

    public void setTradicionales(List<Receta> tradicionales) {
        this.tradicionales = tradicionales;
    }
    
    @Override
    public void prepare() throws Exception {
        IReceptesFacade iReceptesFacade;
        EJBLocator.getInstanceReceptes("receptesFacade");
        iReceptesFacade = EJBLocator.getReceptesFacade();
        tradicionales = iReceptesFacade.getAllTraditionalRecipes();
        // The recipes are changed in place, so the page reads urlImage straight from the list the
        // getter returns.
        for(Receta rec : tradicionales){
            rec.setUrlImage("data:" + rec.getMYMEType() + ";base64," + Base64.encode(rec.getImage()));
        }
    }
        
    @Override
    public String execute() {
        return SUCCESS;
    }
    
}
