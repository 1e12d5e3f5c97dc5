/*
 * Remote contract for saving and reading Receta records: by id in full or minimal form, by a fixed
 * category, by subcategory id, by an example Receta used as search criteria, and lists with alta =
 * '0' of recipes and ingredients.
 */
package com.bellalio.eao;

import com.bellalio.entities.Ingrediente;
import com.bellalio.entities.Receta;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface RecetaEAO {
    void saveReceta(Receta receta);
    Receta getReceta(int idReceta);
    List<Receta> getAllTraditionalRecipes();
    List<Receta> getAllEasyRecipes();
    List<Receta> getAllImpressiveRecipes();
    List<Receta> getAllCheapRecipes();
    List<Receta> getAllFastRecipes();
    List<Receta> getAllRecipesAdvanced(Receta receta);
    public Receta getRecetaMinima(int idReceta);
    public List<Receta> getReceptesTemporada(int idTemp);
    public List<Receta> getAllEditableRecipes();
    public List<Ingrediente> getAllIngredientes();

}
