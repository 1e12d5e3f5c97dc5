/*
 * Composite key class for Paso, comparing keys by the recipe's id and the step number.
 */
package com.bellalio.entities;

import java.io.Serializable;

public class PasoPK implements Serializable {

    //ATTRIBUTES
    private Receta receta;
    private int numeroPaso;

    //GETTERS AND SETTERS
    public Receta getReceta() {
        return receta;
    }

    public void setReceta(Receta receta) {
        this.receta = receta;
    }

    public int getNumeroPaso() {
        return numeroPaso;
    }

    public void setNumeroPaso(int numeroPaso) {
        this.numeroPaso = numeroPaso;
    }

    //OTHER METHODS:
    @Override
    public boolean equals(Object obj){
        boolean ret = false;
        // Assumes obj is a PasoPK and that both keys have a recipe set.
        PasoPK pasoPK = (PasoPK) obj;
        if((pasoPK.getReceta().getIdReceta()==receta.getIdReceta())
                &&(pasoPK.getNumeroPaso()==numeroPaso)){
            ret = true;
        }
        return ret;
    }

    @Override
    public int hashCode(){
        // Example: recipe 3, step 4 gives 3*31+4 = 97. Recipe 2, step 35 also gives 97, and equals
        // still tells the two apart.
        return receta.getIdReceta() * 31 + numeroPaso;
    }
}
