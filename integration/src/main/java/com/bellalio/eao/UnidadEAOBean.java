/*
 * Stateless bean that returns every row of the unidad table as Unidad entities through a native
 * query on the JPADB persistence context, with no filter or ordering.
 */
package com.bellalio.eao;

import com.bellalio.entities.Unidad;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class UnidadEAOBean implements UnidadEAO {
    @PersistenceContext(unitName="JPADB")
    private EntityManager entityManager;
    @Override
    public List<Unidad> getAllUnits() {
        Query query = this.entityManager.createNativeQuery("select * from unidad", Unidad.class);
        List<Unidad> list = query.getResultList();
        return list;
    }
}
