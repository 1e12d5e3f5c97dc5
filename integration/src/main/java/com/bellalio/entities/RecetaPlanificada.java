/*
 * Maps planificacion_receta as a JPA entity: one recipe scheduled inside a plan for a given number
 * of people, with its own database-generated id. It is the owning side of the link to
 * Planificacion, so its planificacion field decides the stored foreign key.
 */
package com.bellalio.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "planificacion_receta")
public class RecetaPlanificada implements Serializable {

    //ATTRIBUTES
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_planificacion_receta")
    private int idPlanificacionReceta;

    /**
     * Because the key is the generated id, one recipe can appear in many plans and more than once
     * in the same plan.
     */
    @ManyToOne
    @JoinColumn(name = "id_receta", referencedColumnName = "id_receta")
    private Receta receta;

    /**
     * Plain int column; the code puts no bound on the number of people.
     */
    @Column(name = "no_personas")
    private int noPersonas;

    /**
     * This field, not the plan's list, writes id_planificacion, so it must point at the plan for
     * the row to belong to it.
     */
    @ManyToOne
    @JoinColumn(name = "id_planificacion", referencedColumnName = "id_planificacion")
    private Planificacion planificacion;

    //GETTERS AND SETTERS

    public Receta getReceta() {
        return receta;
    }

    public int getIdPlanificacionReceta() {
        return idPlanificacionReceta;
    }

    public void setIdPlanificacionReceta(int idPlanificacionReceta) {
        this.idPlanificacionReceta = idPlanificacionReceta;
    }

    public void setReceta(Receta receta) {
        this.receta = receta;
    }

    public int getNoPersonas() {
        return noPersonas;
    }

    public void setNoPersonas(int noPersonas) {
        this.noPersonas = noPersonas;
    }

    public Planificacion getPlanificacion() {
        return planificacion;
    }

    public void setPlanificacion(Planificacion planificacion) {
        this.planificacion = planificacion;
    }
}
