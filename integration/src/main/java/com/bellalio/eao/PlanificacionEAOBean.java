/*
 * Stateless bean that saves Planificacion records together with their RecetaPlanificada children
 * and reads them back for a given user.
 */
package com.bellalio.eao;

import com.bellalio.entities.Planificacion;
import com.bellalio.entities.RecetaPlanificada;
import com.bellalio.entities.User;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class PlanificacionEAOBean implements PlanificacionEAO {
    @PersistenceContext(unitName="JPADB")
    private EntityManager entityManager;
    /**
     * The parent is saved first with its children removed, then flushed so its row and key exist.
     * Each child is then merged pointing at the managed parent that merge returned. The passed
     * object is left with a null list.
     */
    @Override
    public void savePlanificacion(Planificacion planificacion) {
        List<RecetaPlanificada> recetasPlanificadas= planificacion.getRecetasPlanificadas();
        planificacion.setRecetasPlanificadas(null);
        planificacion = this.entityManager.merge(planificacion);
        this.entityManager.flush();
        for(RecetaPlanificada rp:recetasPlanificadas){
            rp.setPlanificacion(planificacion);
            this.entityManager.merge(rp);
        }
    }

    @Override
    public List<Planificacion> getPlanificaciones(User u) {
        List<Planificacion> planificaciones = null;
        Query query = this.entityManager.createNativeQuery("select * from planificacion where " +
                "id_usuario=" + u.getIdUser(), Planificacion.class);
        planificaciones=query.getResultList();
        // Touches each plan's list so that it is loaded before the entities leave this call.
        for(Planificacion planificacion: planificaciones)
            planificacion.getRecetasPlanificadas().size();
        return planificaciones;

    }
}
