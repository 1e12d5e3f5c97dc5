/*
 * Plain holder of a day, a year and a month, with the month kept as text rather than a number. It
 * carries no JPA annotations, so it is not mapped to any table.
 */
package com.bellalio.entities;

public class Fecha {

    //ATTRIBUTES
    private int dia;
    private int ano;
    private String mes;

    //GETTERS AND SETTERS
    public int getDia() {
        return dia;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    public int getAno() {
        return ano;
    }

    public void setAno(int ano) {
        this.ano = ano;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }
}
