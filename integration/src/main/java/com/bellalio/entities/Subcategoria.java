/*
 * Maps one row of the subcategoria table to a JPA entity with a manually assigned id and a name.
 * Receta links to it through the subcategoria_receta join table.
 */
package com.bellalio.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "subcategoria")
public class Subcategoria implements Serializable {

    //ATTRIBUTES
    @Id
    @Column(name = "id_subcategoria")
    private int idSubcategoria;

    @Column(name = "nombre_subcategoria")
    private String nombreSubcategoria;

    //GETTERS AND SETTERS
    public int getIdSubcategoria() {
        return idSubcategoria;
    }

    /**
     * No generated value, so a new row needs its id set here before it is persisted.
     */
    public void setIdSubcategoria(int idSubcategoria) {
        this.idSubcategoria = idSubcategoria;
    }

    public String getNombreSubcategoria() {
        return nombreSubcategoria;
    }

    public void setNombreSubcategoria(String nombreSubcategoria) {
        this.nombreSubcategoria = nombreSubcategoria;
    }
}
