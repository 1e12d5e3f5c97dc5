/*
 * Maps one row of the unidad table to a JPA entity holding an id and a name. The id must be set by
 * the caller, since it is not generated.
 */
package com.bellalio.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "unidad")
public class Unidad implements Serializable {

    //ATTRIBUTES
    @Id
    @Column(name = "id_unidad")
    private int idUnidad;

    /**
     * Name column, nullable because no constraint is declared.
     */
    @Column(name = "nombre_unidad")
    private String nombreUnidad;

    //GETTERS AND SETTERS
    public int getIdUnidad() {
        return idUnidad;
    }

    public void setIdUnidad(int idUnidad) {
        this.idUnidad = idUnidad;
    }

    public String getNombreUnidad() {
        return nombreUnidad;
    }

    public void setNombreUnidad(String nombreUnidad) {
        this.nombreUnidad = nombreUnidad;
    }
}
