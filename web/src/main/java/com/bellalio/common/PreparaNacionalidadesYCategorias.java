/*
 * Struts action base that supplies category, nacionalidad and unidad lists to its views. prepare
 * fetches the three lists from the remote recipe facade once per HTTP session and caches them
 * under session keys, and later requests copy them back from the session. The getters expose the
 * lists to the view, and execute only returns SUCCESS.
 */
package com.bellalio.common;

import com.bellalio.entities.Categoria;
import com.bellalio.entities.Nacionalidad;
import com.bellalio.entities.Unidad;
import com.bellalio.locator.EJBLocator;
import com.jalrelix.receptes.IReceptesFacade;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.Preparable;

import java.util.List;
import java.util.Map;

public class PreparaNacionalidadesYCategorias extends ActionSupport implements Preparable {

    private List<Categoria> categorias;
    private List<Nacionalidad> nacionalidades;
    private List<Unidad> unidades;

    /**
     * Runs before execute when the prepare interceptor is in the stack, so the lists are set
     * before action code or the view reads them.
     */
    @Override
    public void prepare() throws Exception {

        // Obtenemos las categorias, nacionalidades y unidades
        Map session = ActionContext.getContext().getSession();
        List<Categoria> cat = (List<Categoria>) session.get("categorias");
        // Only the categorias key is checked; the other two lists are read back on the assumption
        // that they were stored together with it.
        if (cat == null) {// primera vez que se entra
            // The locator is initialised with this name before the facade is requested from it.
            EJBLocator.getInstanceReceptes("receptesFacade");
            IReceptesFacade iReceptesFacade = EJBLocator.getReceptesFacade();
            categorias = iReceptesFacade.getAllCategorias();
            nacionalidades = iReceptesFacade.getAllNacionalidad();
            unidades = iReceptesFacade.getAllUnits();
            session.put("categorias", categorias);
            session.put("nacionalidades", nacionalidades);
            session.put("unidades", unidades);
        }else{
            categorias=cat;
            nacionalidades = (List<Nacionalidad>) session.get("nacionalidades");
            unidades = (List<Unidad>) session.get("unidades");
        }

    }

    public List<Unidad> getUnidades() {
        return unidades;
    }

    public void setUnidades(List<Unidad> unidades) {
        this.unidades = unidades;
    }

    public List<Nacionalidad> getNacionalidades() {
        return nacionalidades;
    }

    public void setNacionalidades(List<Nacionalidad> nacionalidades) {
        this.nacionalidades = nacionalidades;
    }

    public List<Categoria> getCategorias() {
        return categorias;
    }

    public void setCategorias(List<Categoria> categorias) {
        this.categorias = categorias;
    }

    @Override
    public String execute() {
        return ActionSupport.SUCCESS;

    }


}
