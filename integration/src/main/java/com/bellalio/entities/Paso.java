/*
 * Maps the paso table as a JPA entity for one step of a recipe. It is identified by the recipe and
 * a step number through PasoPK, and the step text is stored as a large object.
 */
package com.bellalio.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "paso")
@IdClass(PasoPK.class)
public class Paso implements Serializable {

    //ATTRIBUTES
    @Id
    @ManyToOne
    @JoinColumn(name = "id_receta", referencedColumnName = "id_receta")
    private Receta receta;

    /**
     * Second key part, so a recipe holds each step number at most once; the field name must match
     * PasoPK's.
     */
    @Id
    @Column(name = "numero_paso")
    private int numeroPaso;

    @Lob
    private String paso;
    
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
    
    public String getPaso() {
        return paso;
    }

    public void setPaso(String paso) {
        this.paso = paso;
    }

    //OTHER METHODS
    @Override
    public String toString() {
      // Shows only the step text, not the recipe or step number.
      return "Paso [paso=" + paso + "]";
    }


}
