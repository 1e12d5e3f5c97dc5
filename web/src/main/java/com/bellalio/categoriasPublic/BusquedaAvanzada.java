/*
 * Struts action for an advanced recipe search. prepare turns the space-separated ingredientes text
 * into ingredient entries on the receta search template, asks the recipes facade for matching
 * recipes and gives each one a data URI for its image, while execute only reports success. Both
 * receta and ingredientes must be populated before prepare runs.
 */
package com.bellalio.categoriasPublic;

import com.bellalio.entities.Ingrediente;
import com.bellalio.entities.IngredienteReceta;
import com.bellalio.entities.Receta;
import com.bellalio.locator.EJBLocator;
import com.jalrelix.receptes.IReceptesFacade;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.Preparable;

import java.util.ArrayList;
import java.util.List;

import utils.Base64;

public class BusquedaAvanzada extends ActionSupport implements Preparable {

        private Receta receta;
        private String ingredientes;
        private int todos;
        private List<Receta> recetasAvanzada;

        public int getTodos() {
            return todos;
        }

        public void setTodos(int todos) {
            this.todos = todos;
        }
        
        public String getIngredientes() {
            return ingredientes;
        }

        public void setIngredientes(String ingredientes) {
            this.ingredientes = ingredientes;
        }
        
        public Receta getReceta() {
            return receta;
        }

        public void setReceta(Receta receta) {
            this.receta = receta;
        }
        
        public List<Receta> getRecetasAvanzada() {
            return recetasAvanzada;
        }

        public void setRecetasAvanzada(List<Receta> recetasAvanzada) {
            this.recetasAvanzada = recetasAvanzada;
        }
        
        @Override
		public void prepare() throws Exception {
            
            // The text is split on single spaces, so "ajo  cebolla" yields "ajo", "" and
            // "cebolla"; the empty token is skipped below.
            String[] ingrs = ingredientes.split(" ");
            final List<IngredienteReceta> ingredientesReceta = new ArrayList<>();
            
            for(String ingrediente : ingrs) {
                if(!ingrediente.equals("")){
                    // Each entry carries only the ingredient name; no ids are set.
                    Ingrediente ingr = new Ingrediente();
                    ingr.setNombreIngrediente(ingrediente);
                    IngredienteReceta ingrReceta = new IngredienteReceta();
                    ingrReceta.setIngrediente(ingr);
                    ingredientesReceta.add(ingrReceta);
                }
            }
            
            // This replaces any ingredient list the template already had, so the facade sees only
            // the typed names.
            receta.setIngredientesReceta(ingredientesReceta);
            IReceptesFacade iReceptesFacade;
            EJBLocator.getInstanceReceptes("receptesFacade");
            iReceptesFacade = EJBLocator.getReceptesFacade();
            recetasAvanzada = iReceptesFacade.getAllRecipesAdvanced(receta);
            for(Receta rec : recetasAvanzada){
                // Builds "data:<MIME type>;base64,<encoded bytes>" so the page can show the stored
                // image inline without another request.
                rec.setUrlImage("data:" + rec.getMYMEType() + ";base64," + Base64.encode(rec.getImage()));
            }
            
        }
        
        @Override
        public String execute() {
            return SUCCESS;
        }
    
    
}
