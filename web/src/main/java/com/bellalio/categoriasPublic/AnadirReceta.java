/*
 * Struts action that keeps a list of recipes in the HTTP session under "recetas". execute reads
 * that list, adds the recipe for the requested idReceta when the id is non-zero and not already
 * present, stores the list back and exposes the list size as jsonModel.
 */
package com.bellalio.categoriasPublic;

import com.bellalio.entities.Receta;
import com.bellalio.locator.EJBLocator;
import com.jalrelix.receptes.IReceptesFacade;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnadirReceta extends ActionSupport {
    private int idReceta;
    
    private Object jsonModel;

    public Object getJsonModel() {
        return jsonModel;
    }

    public void setJsonModel(Object jsonModel) {
        this.jsonModel = jsonModel;
    }

    public int getIdReceta() {
        return idReceta;
    }

    public void setIdReceta(int idReceta) {
        this.idReceta = idReceta;
    }
    
    @Override
    public String execute() throws Exception {
        final Map session = ActionContext.getContext().getSession();
        List<Receta> recetas;
        recetas = (List<Receta>) session.get("recetas");
        // Set when any stored recipe already has the requested id, so the same recipe is never
        // added twice.
        boolean repetida = false;
        
        if (recetas == null) {
            recetas = new ArrayList<>();
        }
        
        for(Receta rec : recetas){
            if(rec.getIdReceta() == idReceta){
                  repetida = true;
            }
        }
        
        // An id of 0 adds nothing. For example, a session holding 2 recipes ends with 3 for a new
        // id 7, but stays at 2 for id 0 or for a repeated id.
        if(idReceta != 0 && !repetida){
            IReceptesFacade iReceptesFacade;
            // getInstanceReceptes is called with the facade name before getReceptesFacade reads
            // it, the same order every action in this package uses.
            EJBLocator.getInstanceReceptes("receptesFacade");
            iReceptesFacade = EJBLocator.getReceptesFacade();
            final Receta receta = iReceptesFacade.getReceta(idReceta);
            recetas.add(receta);
        }
        
        // The list is stored back even when it is unchanged, so the first call leaves an empty
        // list in the session.
        session.put("recetas", recetas);
        int noRecetas = recetas.size();
        
        jsonModel = noRecetas;
        
        return SUCCESS;
    }
    
}
