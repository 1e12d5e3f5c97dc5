/*
 * Remote contract for storing a Planificacion together with its planned recipes and for listing
 * the plans of one user.
 */
package com.bellalio.eao;

import com.bellalio.entities.Planificacion;
import com.bellalio.entities.User;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface PlanificacionEAO {
    void savePlanificacion(Planificacion p);
    List<Planificacion> getPlanificaciones(User u);

}
