/*
 * Remote contract for reading the full lists of Categoria and Nacionalidad records.
 */
package com.bellalio.eao;

import com.bellalio.entities.Categoria;
import com.bellalio.entities.Nacionalidad;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface CategoriaEAO {
    public List<Categoria> getAllCategories();
    public List<Nacionalidad> getAllNacionalidad();
}
