/*
 * Stateless bean that reads every row of the categoria and nacionalidad tables through native
 * queries mapped to their entities, using the container-injected JPADB persistence context.
 */
package com.bellalio.eao;

import com.bellalio.entities.Categoria;
import com.bellalio.entities.Nacionalidad;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class CategoriaEAOBean implements CategoriaEAO{
    @PersistenceContext(unitName="JPADB")
    private EntityManager entityManager;


    @Override
    public List<Categoria> getAllCategories() {
        // There is no filter or ordering, so the list holds every row in the order the database
        // returns them, and it is empty rather than null when the table has no rows.
        Query query = this.entityManager.createNativeQuery("select * from categoria", Categoria.class);
        List<Categoria> list = query.getResultList();
        return list;
    }

    @Override
    public List<Nacionalidad> getAllNacionalidad() {
        Query query = this.entityManager.createNativeQuery("select * from nacionalidad", Nacionalidad.class);
        List<Nacionalidad> list = query.getResultList();
        return list;

    }
}
