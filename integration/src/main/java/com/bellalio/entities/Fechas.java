/*
 * Plain, unmapped holder that groups a list of day strings, a list of year strings and a list of
 * Fecha objects. The setters keep the given lists by reference, so later changes to those lists
 * show through the getters.
 */
package com.bellalio.entities;

import java.util.List;

public class Fechas {

    //ATTRIBUTES
    private List<String> dias;
    private List<String> anos;
    private List<Fecha> fechas;

    //GETTERS AND SETTERS
    public List<String> getDias() {
        return dias;
    }

    public void setDias(List<String> dias) {
        this.dias = dias;
    }

    public List<String> getAnos() {
        return anos;
    }

    public void setAnos(List<String> anos) {
        this.anos = anos;
    }

    public List<Fecha> getFechas() {
        return fechas;
    }

    public void setFechas(List<Fecha> fechas) {
        this.fechas = fechas;
    }
}
