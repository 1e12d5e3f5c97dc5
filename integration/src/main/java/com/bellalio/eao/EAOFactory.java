/*
 * Contract for getting one remote handle per data access interface: user, categoria, receta,
 * planificacion and unidad.
 */
package com.bellalio.eao;

public interface EAOFactory {
    public UserEAO getUserEAO();
    public CategoriaEAO getCategoriaEAO();
    public RecetaEAO getRecetaEAO();
    public PlanificacionEAO getPlanificacionEAO();
    public UnidadEAO getUnidadEAO();

}
