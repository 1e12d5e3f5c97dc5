/*
 * Remote EJB contract through which clients hand over a Planificacion to store.
 */
package com.bellalio.planificacion;

import com.bellalio.entities.Planificacion;

import javax.ejb.Remote;

@Remote
public interface IPlanificacionFacade {
	
	void savePlanificacion(Planificacion planificacion);
}
