/*
 * Stateless bean that answers the recipe-facade calls by pure delegation. Each method creates a
 * new EAOFactoryImpl, asks it for the CategoriaEAO, RecetaEAO or UnidadEAO it needs, and returns
 * that EAO's result unchanged. The class has no fields, so calls share no state and may come in
 * any order. Filtering, search and persistence all happen in the EAO layer.
 */
package com.jalrelix.receptes;

import com.bellalio.eao.CategoriaEAO;
import com.bellalio.eao.EAOFactory;
import com.bellalio.eao.EAOFactoryImpl;
import com.bellalio.eao.RecetaEAO;
import com.bellalio.eao.UnidadEAO;
import com.bellalio.entities.Categoria;
import com.bellalio.entities.Ingrediente;
import com.bellalio.entities.Nacionalidad;
import com.bellalio.entities.Receta;
import com.bellalio.entities.Unidad;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class ReceptesFacadeBean implements IReceptesFacade {

	public List<Categoria> getAllCategorias() {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		CategoriaEAO categoriaEAO = eaoFactory.getCategoriaEAO();

		return categoriaEAO.getAllCategories();
	}
	
	/**
	 * Nationalities are served by the category EAO, not by a separate one.
	 */
	public List<Nacionalidad> getAllNacionalidad() {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		CategoriaEAO categoriaEAO = eaoFactory.getCategoriaEAO();

		return categoriaEAO.getAllNacionalidad();
	}

	public Receta getReceta(int idReceta) {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		RecetaEAO recetaEAO = eaoFactory.getRecetaEAO();

		return recetaEAO.getReceta(idReceta);

	}

	/**
	 * Uses the same lookup key as getReceta but goes through the EAO's getRecetaMinima.
	 * PlanificacionFacadeBean uses that same EAO call to resolve planned recipes.
	 */
	public Receta getRecetaMinima(int id) {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		RecetaEAO recetaEAO = eaoFactory.getRecetaEAO();

		return recetaEAO.getRecetaMinima(id);
	}

	/**
	 * The Receta is handed over as received, with no checks or lookups in this bean.
	 */
	public void saveReceta(Receta receta) {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		RecetaEAO recetaEAO = eaoFactory.getRecetaEAO();

		recetaEAO.saveReceta(receta);
	}

	public List<Receta> getAllTraditionalRecipes() {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		RecetaEAO recetaEAO = eaoFactory.getRecetaEAO();

		return recetaEAO.getAllTraditionalRecipes();
	}

	public List<Receta> getAllEasyRecipes() {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		RecetaEAO recetaEAO = eaoFactory.getRecetaEAO();

		return recetaEAO.getAllEasyRecipes();
	}

	public List<Receta> getAllImpressiveRecipes() {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		RecetaEAO recetaEAO = eaoFactory.getRecetaEAO();

		return recetaEAO.getAllImpressiveRecipes();
	}

	public List<Receta> getAllCheapRecipes() {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		RecetaEAO recetaEAO = eaoFactory.getRecetaEAO();

		return recetaEAO.getAllCheapRecipes();
	}

	public List<Receta> getAllFastRecipes() {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		RecetaEAO recetaEAO = eaoFactory.getRecetaEAO();

		return recetaEAO.getAllFastRecipes();
	}

	/**
	 * The Receta argument serves as the search filter; the EAO decides which of its fields count.
	 */
	public List<Receta> getAllRecipesAdvanced(Receta receta) {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		RecetaEAO recetaEAO = eaoFactory.getRecetaEAO();

		return recetaEAO.getAllRecipesAdvanced(receta);
	}

	/**
	 * Units come from their own UnidadEAO.
	 */
	public List<Unidad> getAllUnits() {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		UnidadEAO unidadEAO = eaoFactory.getUnidadEAO();

		return unidadEAO.getAllUnits();
	}

	/**
	 * The int is passed straight through as the season key.
	 */
	public List<Receta> getReceptesTemporada(int temporada){
		EAOFactory eaoFactory = new EAOFactoryImpl();
		RecetaEAO recetaEAO = eaoFactory.getRecetaEAO();

		return recetaEAO.getReceptesTemporada(temporada);
	}

	public List<Receta> getAllEditableRecipes() {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		RecetaEAO recetaEAO = eaoFactory.getRecetaEAO();
		
		return recetaEAO.getAllEditableRecipes();
	}

	/**
	 * Ingredients are read through the RecetaEAO via getAllIngredientes, and the result is
	 * returned as is.
	 */
	public List<Ingrediente> getAllEditableIngredientes() {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		RecetaEAO recetaEAO = eaoFactory.getRecetaEAO();
		
		return recetaEAO.getAllIngredientes();
	}
}
