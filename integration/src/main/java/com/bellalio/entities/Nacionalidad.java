/*
 * Maps one row of the nacionalidad table to a JPA entity with an id and a name. Receta refers to
 * it through a many-to-one join on id_nacionalidad.
 */
package com.bellalio.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "nacionalidad")
public class Nacionalidad implements Serializable {

    //ATTRIBUTES
    @Id
    @Column(name = "id_nacionalidad")
    private int idNacionalidad;

    @Column(name = "nombre_nacionalidad")
    private String nombreNacionalidad;

    //GETTERS AND SETTERS
    public int getIdNacionalidad() {
        return idNacionalidad;
    }

    /**
     * The id is not generated, so it must be set explicitly before a new row is persisted.
     */
    public void setIdNacionalidad(int idNacionalidad) {
        this.idNacionalidad = idNacionalidad;
    }

    public String getNombreNacionalidad() {
        return nombreNacionalidad;
    }

    public void setNombreNacionalidad(String nombreNacionalidad) {
        this.nombreNacionalidad = nombreNacionalidad;
    }
}
