/*
 * Struts action that lists the recipes from getAllImpressiveRecipes. prepare fetches them through
 * the recipes facade and gives each a base64 data URI built from its MIME type and image bytes,
 * and execute only returns SUCCESS.
 */
package com.bellalio.categoriasPublic;

import com.bellalio.entities.Receta;
import com.bellalio.locator.EJBLocator;
import com.jalrelix.receptes.IReceptesFacade;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.Preparable;

import java.util.List;

import utils.Base64;

public class ParaImpresionar extends ActionSupport implements Preparable {

    private List<Receta> recetasParaImresionar;
    
    
    @Override
    public void prepare() throws Exception {
        IReceptesFacade iReceptesFacade;
        EJBLocator.getInstanceReceptes("receptesFacade");
        iReceptesFacade = EJBLocator.getReceptesFacade();
        recetasParaImresionar = iReceptesFacade.getAllImpressiveRecipes();
        // The fetched recipes are modified in place, so the getter returns them already carrying
        // urlImage values ready for an img tag.
        for(Receta rec : recetasParaImresionar){
                rec.setUrlImage("data:" + rec.getMYMEType() + ";base64," + Base64.encode(rec.getImage()));
            }
    }
    
    public List<Receta> getRecetasParaImresionar() {
        return recetasParaImresionar;
    }

    public void setRecetasParaImresionar(List<Receta> recetasParaImresionar) {
        this.recetasParaImresionar = recetasParaImresionar;
    }

    @Override
    public String execute() {
        return SUCCESS;
    }
    
}
