/*
 * Stateless bean that ties the references inside an incoming Planificacion to stored data before
 * persisting it. Each planned recipe's Receta and the owning user are swapped for objects loaded
 * by key. The whole planning then goes to the planning EAO in one call.
 */
package com.bellalio.planificacion;

import com.bellalio.eao.EAOFactory;
import com.bellalio.eao.EAOFactoryImpl;
import com.bellalio.eao.PlanificacionEAO;
import com.bellalio.eao.RecetaEAO;
import com.bellalio.eao.UserEAO;
import com.bellalio.entities.Planificacion;
import com.bellalio.entities.Receta;
import com.bellalio.entities.RecetaPlanificada;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class PlanificacionFacadeBean implements IPlanificacionFacade {
	
	public void savePlanificacion(Planificacion planificacion){
		EAOFactory eaoFactory = new EAOFactoryImpl();
		List<RecetaPlanificada> recetasPlanificadas= new ArrayList<RecetaPlanificada>();
		
		
		RecetaEAO recetaEAO = eaoFactory.getRecetaEAO();
		// Only the id of each incoming Receta is read; it is replaced by the Receta that
		// getRecetaMinima returns for that id.
		for (RecetaPlanificada rp:planificacion.getRecetasPlanificadas()){
			Receta receta = recetaEAO.getRecetaMinima(rp.getReceta().getIdReceta());
			rp.setReceta(receta);
		}

		UserEAO userEAO = eaoFactory.getUserEAO();
		// The user is identified by email alone and replaced before saving, so the other fields
		// sent in the argument's user are not used.
		planificacion.setUser(userEAO.getUser(planificacion.getUser().getEmail()));
		
		PlanificacionEAO planificacionEAO = eaoFactory.getPlanificacionEAO();
		planificacionEAO.savePlanificacion(planificacion);
	}
}
