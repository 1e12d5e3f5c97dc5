/*
 * Maps one row of the ingrediente table to a JPA entity holding an id, a name and an alta value.
 * The id uses identity generation, so the database assigns it on insert and a new object keeps the
 * int default 0 until it is persisted.
 */
package com.bellalio.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ingrediente")
public class Ingrediente implements Serializable {

    //ATTRIBUTES
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_ingrediente")
    private int idIngrediente;

    @Column(name = "nombre_ingrediente")
    private String nombreIngrediente;

    /**
     * Alta is stored as a String column, not a boolean, and this class puts no limit on which
     * values it may hold.
     */
    @Column(name = "alta")
    private String alta;

    //GETTERS AND SETTERS
    public int getIdIngrediente() {
        return idIngrediente;
    }

    public void setIdIngrediente(int idIngrediente) {
        this.idIngrediente = idIngrediente;
    }

    public String getNombreIngrediente() {
        return nombreIngrediente;
    }

    public void setNombreIngrediente(String nombreIngrediente) {
        this.nombreIngrediente = nombreIngrediente;
    }

    public String getAlta() {
        return alta;
    }

    public void setAlta(String alta) {
        this.alta = alta;
    }
}
