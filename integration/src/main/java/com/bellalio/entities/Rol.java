/*
 * Maps the rol table to a JPA entity that holds only its id. User points at it through a
 * many-to-one join on id_rol, and the id is not generated, so it must be assigned by the caller.
 */
package com.bellalio.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "rol")
public class Rol implements Serializable {

    //ATTRIBUTES
    @Id
    @Column(name = "id_rol")
    private int idRol;

    //GETTERS AND SETTERS
    public int getIdRol() {
        return idRol;
    }

    public void setIdRol(int idRol) {
        this.idRol = idRol;
    }
}
