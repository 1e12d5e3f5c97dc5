/*
 * Struts action for the recipes of a season chosen in the request. The temporada value feeds both
 * the facade query in prepare and the choice of result name in execute, and prepare also builds
 * the four season subcategories and the image data URIs. temporada is expected to hold one of the
 * four SUBCATEGORIA constants.
 */
package com.bellalio.categoriasPublic;

import com.bellalio.entities.Receta;
import com.bellalio.entities.Subcategoria;
import com.bellalio.locator.EJBLocator;
import com.jalrelix.receptes.IReceptesFacade;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.Preparable;

import java.util.ArrayList;
import java.util.List;

import utils.Base64;
import utils.Constants;

public class CocinaTemporadaSeleccionada extends ActionSupport implements Preparable {

    /**
     * This is the season chosen by the request. It stays 0 until it is set, so prepare must run
     * after it is populated, or the facade is queried with 0.
     */
    private int temporada;
    private List<Receta> recetasDeTemporada;
    private List<Subcategoria> subcategorias;
    
    @Override
    public String execute() throws Exception {
        String retorno = "";
        
        // For example, SUBCATEGORIA_OTONO gives "autumn", while a temporada matching none of the
        // four constants returns the empty string as the result name.
        if(temporada == Constants.SUBCATEGORIA_INVIERNO){
            retorno = "winter";
        }else if(temporada == Constants.SUBCATEGORIA_OTONO){
            retorno = "autumn";
        }else if(temporada == Constants.SUBCATEGORIA_PRIMAVERA){
            retorno = "spring";
        }else if(temporada == Constants.SUBCATEGORIA_VERANO){
            retorno = "summer";
        }
        
        return retorno;
    }

    public int getTemporada() {
        return temporada;
    }

    public void setTemporada(int temporada) {
        this.temporada = temporada;
    }

    public List<Receta> getRecetasDeTemporada() {
        return recetasDeTemporada;
    }

    public void setRecetasDeTemporada(List<Receta> recetasDeTemporada) {
        this.recetasDeTemporada = recetasDeTemporada;
    }

    public List<Subcategoria> getSubcategorias() {
        return subcategorias;
    }

    public void setSubcategorias(List<Subcategoria> subcategorias) {
        this.subcategorias = subcategorias;
    }
    
    @Override
    public void prepare() throws Exception {
        IReceptesFacade iReceptesFacade;
        EJBLocator.getInstanceReceptes("receptesFacade");
        iReceptesFacade = EJBLocator.getReceptesFacade();
        recetasDeTemporada = iReceptesFacade.getReceptesTemporada(temporada);
        // These are the same four entries, in the same order, as for the current season (winter,
        // autumn, spring, summer), each named through getText so the page shows localized labels.
        subcategorias = new ArrayList<>();
        Subcategoria subcat = new Subcategoria();
        subcat.setIdSubcategoria(Constants.SUBCATEGORIA_INVIERNO);
        subcat.setNombreSubcategoria(getText("subcategoria.invierno"));
        subcategorias.add(subcat);
        subcat = new Subcategoria();
        subcat.setIdSubcategoria(Constants.SUBCATEGORIA_OTONO);
        subcat.setNombreSubcategoria(getText("subcategoria.otono"));
        subcategorias.add(subcat);
        subcat = new Subcategoria();
        subcat.setIdSubcategoria(Constants.SUBCATEGORIA_PRIMAVERA);
        subcat.setNombreSubcategoria(getText("subcategoria.primavera"));
        subcategorias.add(subcat);
        subcat = new Subcategoria();
        subcat.setIdSubcategoria(Constants.SUBCATEGORIA_VERANO);
        subcat.setNombreSubcategoria(getText("subcategoria.verano"));
        subcategorias.add(subcat);
        // The images are turned into inline data URIs on the returned recipes themselves.
        for(Receta rec : recetasDeTemporada){
                rec.setUrlImage("data:" + rec.getMYMEType() + ";base64," + Base64.encode(rec.getImage()));
            }
    }
    
}
