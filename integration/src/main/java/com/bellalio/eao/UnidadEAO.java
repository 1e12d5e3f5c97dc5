/*
 * Remote contract for listing every Unidad record.
 */
package com.bellalio.eao;

import com.bellalio.entities.Unidad;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface UnidadEAO {
    public List<Unidad> getAllUnits();
}
