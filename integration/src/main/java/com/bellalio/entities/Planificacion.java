/*
 * Maps the planificacion table as a JPA entity: a dated plan owned by one user, with a
 * database-generated id, holding its planned recipes as RecetaPlanificada rows. The
 * RecetaPlanificada side owns the foreign key, so the list is loaded from those rows'
 * planificacion field. Cascade ALL carries persist, merge and remove from a plan to the rows in
 * its list.
 */
package com.bellalio.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "planificacion")
public class Planificacion implements Serializable {

    //ATTRIBUTES
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_planificacion")
    private int idPlanificacion;

    /**
     * TemporalType.DATE stores only the calendar date; the time part of the Date is dropped.
     */
    @Column(name = "fecha_planificacion")
    @Temporal(TemporalType.DATE)
    private Date fechaPlanificacion;

    /**
     * Joins this table's id_usuario column to the user's id_user column.
     */
    @ManyToOne
    @JoinColumn(name = "id_usuario", referencedColumnName = "id_user")
    private User user;

    /**
     * Because of mappedBy, a row added here without its planificacion set gets no
     * id_planificacion; set both sides.
     */
    @OneToMany(mappedBy = "planificacion", cascade = CascadeType.ALL)
    private List<RecetaPlanificada> recetasPlanificadas;


    //GETTERS AND SETTERS

    public Date getFechaPlanificacion() {
        return fechaPlanificacion;
    }

    public void setFechaPlanificacion(Date fechaPlanificacion) {
        this.fechaPlanificacion = fechaPlanificacion;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getIdPlanificacion() {
        return idPlanificacion;
    }

    /**
     * IDENTITY lets the database assign the id on insert, so a new object holds 0 until it is
     * persisted.
     */
    public void setIdPlanificacion(int idPlanificacion) {
        this.idPlanificacion = idPlanificacion;
    }

    public List<RecetaPlanificada> getRecetasPlanificadas() {
        return recetasPlanificadas;
    }

    public void setRecetasPlanificadas(List<RecetaPlanificada> recetasPlanificadas) {
        this.recetasPlanificadas = recetasPlanificadas;
    }
}
