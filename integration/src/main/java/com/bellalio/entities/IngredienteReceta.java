/*
 * Maps each row of ingrediente_receta as a JPA entity linking an ingredient to a recipe, keyed by
 * both through IngredienteRecetaPK. The unit and the integer quantity are plain attributes outside
 * the key. Ingredient, recipe and unit are each many-to-one joins on their id columns.
 */
package com.bellalio.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ingrediente_receta")
@IdClass(IngredienteRecetaPK.class)
public class IngredienteReceta implements Serializable{

	   //ATTRIBUTES
	   @Id
	   @ManyToOne
	   @JoinColumn(name = "id_ingrediente", referencedColumnName = "id_ingrediente")
	   private Ingrediente ingrediente = new Ingrediente();
	    
	   @Id
	   @ManyToOne
	   @JoinColumn(name = "id_receta", referencedColumnName = "id_receta")
	   private Receta receta;
	    
	   /**
	    * The unit is not part of the key, so a given ingredient and recipe pair can be stored only
	    * once, with one unit.
	    */
	   @ManyToOne
	   @JoinColumn(name = "id_unidad", referencedColumnName = "id_unidad")
	   private Unidad unidad;

	   @Column(name = "cantidad")
	   private int cantidad;

	   //GETTERS AND SETTERS
	   public Unidad getUnidad() {
	     return unidad;
	   }

	   public void setUnidad(Unidad unidad) {
	       this.unidad = unidad;
	   }
	    
	   /**
	    * On a new object this is a fresh Ingrediente, not null, until setIngrediente replaces it.
	    */
	   public Ingrediente getIngrediente() {
	      return ingrediente;
	   }

	   public void setIngrediente(Ingrediente ingrediente) {
	      this.ingrediente = ingrediente;
	   }
	    
	   public Receta getReceta() {
		   return receta;
	   }

	   public void setReceta(Receta receta) {
		   this.receta = receta;
	   }

	   public int getCantidad() {
	       return cantidad;
	   }

	   public void setCantidad(int cantidad) {
		   this.cantidad = cantidad;
	   }
	    
	   //OTHER METHODS
	   @Override
	   public String toString() {
		  // Prints only the ingredient, through Ingrediente's own toString, and the quantity;
		  // recipe and unit are left out.
		  return "IngredienteReceta [ingrediente=" + ingrediente + ", cantidad=" + cantidad + "]";
	   }
	    
}
