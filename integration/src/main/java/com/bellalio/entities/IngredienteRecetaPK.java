/*
 * Identifies one ingredient-in-recipe link by the pair of objects it joins. Two keys are equal
 * when both the recipe ids and the ingredient ids match. The hash is built from the same two ids,
 * so equal keys hash alike. Both references must be set before a key is compared or hashed.
 */
package com.bellalio.entities;

import java.io.Serializable;

public class IngredienteRecetaPK implements Serializable {

    //ATTRIBUTES
    private Ingrediente ingrediente;
    private Receta receta;

    //GETTERS AND SETTERS
    public Ingrediente getIngrediente() {
        return ingrediente;
    }

    public void setIngrediente(Ingrediente ingrediente) {
        this.ingrediente = ingrediente;
    }

    public Receta getReceta() {
        return receta;
    }

    public void setReceta(Receta receta) {
        this.receta = receta;
    }

    //OTHER METHODS:
    @Override
    public boolean equals(Object obj){
        boolean ret = false;
        IngredienteRecetaPK ingredienteRecetaPK = (IngredienteRecetaPK) obj;
        if((ingredienteRecetaPK.getReceta().getIdReceta()==receta.getIdReceta())
                &&(ingredienteRecetaPK.getIngrediente().getIdIngrediente()==ingrediente.getIdIngrediente())){
            ret = true;
        }
        return ret;
    }

    @Override
    public int hashCode(){
        // Recipe id 5 with ingredient id 7 gives 5 * 31 + 7 = 162, while recipe 7 with ingredient
        // 5 gives 222, so the order of the pair matters.
        return receta.getIdReceta() * 31 + ingrediente.getIdIngrediente();
    }
}
