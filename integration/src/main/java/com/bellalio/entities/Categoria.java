/*
 * Maps one row of the categoria table to a JPA entity with an id and a name. The id has no
 * generated value, so callers must assign it before a new row is persisted.
 */
package com.bellalio.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "categoria")
public class Categoria implements Serializable {

    //ATTRIBUTES
    @Id
    @Column(name = "id_categoria")
    private int idCategoria;

    /**
     * Nullable name column: no length, uniqueness or not-null constraint is declared here.
     */
    @Column(name = "nombre_categoria")
    private String nombreCategoria;

    //GETTERS AND SETTERS
    public int getIdCategoria() {
        return idCategoria;
    }

    public void setIdCategoria(int idCategoria) {
        this.idCategoria = idCategoria;
    }

    public String getNombreCategoria() {
        return nombreCategoria;
    }

    public void setNombreCategoria(String nombreCategoria) {
        this.nombreCategoria = nombreCategoria;
    }
}
