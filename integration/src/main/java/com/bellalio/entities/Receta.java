/*
 * Maps one row of the receta table to a JPA entity and links it to the rest of the recipe model.
 * It reaches one Nacionalidad through a foreign key and Categoria and Subcategoria through two
 * join tables, while IngredienteReceta and Paso rows own their link back through a receta field.
 * The image is stored as binary with its MIME type beside it, and urlImage lives only in memory.
 * The id is generated by the database on insert.
 */
package com.bellalio.entities;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.Lob;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "receta")
public class Receta implements Serializable {

    //ATTRIBUTES
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_receta")
    private int idReceta;

    @Column(name = "nombre_receta")
    private String nombreReceta;

    /**
     * Many recipes can share one nationality: the id_nacionalidad column of receta points at the
     * nacionalidad primary key, and a null column leaves this field null.
     */
    @ManyToOne
    @JoinColumn(name = "id_nacionalidad", referencedColumnName = "id_nacionalidad")
    private Nacionalidad nacionalidad;

    @Column(name = "alta")
    private String alta;

    /**
     * Lob lets the image bytes exceed an ordinary column size. The getter and setter hand out and
     * keep the same array, not a copy.
     */
    @Lob
    @Column(name = "image")
    private byte[] image;

    @Column(name = "myme_type")
    private String MYMEType;

    /**
     * Transient, so JPA neither reads nor writes it, and it stays null on loaded entities until
     * some code sets it.
     */
    @Transient
    private String urlImage;

    /**
     * Owning side of the many-to-many: each row of categoria_receta pairs id_receta with
     * id_categoria, and JPA writes that table from changes to this list.
     */
    @ManyToMany
    @JoinTable(name = "categoria_receta", joinColumns = @JoinColumn(name = "id_receta"),
            inverseJoinColumns = @JoinColumn(name = "id_categoria"))
    private List<Categoria> categorias;

    @ManyToMany
    @JoinTable(name = "subcategoria_receta", joinColumns = @JoinColumn(name = "id_receta"),
            inverseJoinColumns = @JoinColumn(name = "id_subcategoria"))
    private List<Subcategoria> subcategorias;

    /**
     * Inverse side, like pasos below: the child entity owns the foreign key through its receta
     * field, so adding to this list alone does not store the link.
     */
    @OneToMany(mappedBy = "receta")
    private List<IngredienteReceta> ingredientesReceta;

    @OneToMany(mappedBy = "receta")
    private List<Paso> pasos;

    //GETTERS AND SETTERS
    public int getIdReceta() {
        return idReceta;
    }

    public void setIdReceta(int idReceta) {
        this.idReceta = idReceta;
    }

    public String getNombreReceta() {
        return nombreReceta;
    }

    public void setNombreReceta(String nombreReceta) {
        this.nombreReceta = nombreReceta;
    }

    public Nacionalidad getNacionalidad() {
        return nacionalidad;
    }

    public void setNacionalidad(Nacionalidad nacionalidad) {
        this.nacionalidad = nacionalidad;
    }

    public String getAlta() {
        return alta;
    }

    public void setAlta(String alta) {
        this.alta = alta;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public String getMYMEType() {
        return MYMEType;
    }

    public void setMYMEType(String MYMEType) {
        this.MYMEType = MYMEType;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public List<Categoria> getCategorias() {
        return categorias;
    }

    public void setCategorias(List<Categoria> categorias) {
        this.categorias = categorias;
    }

    public List<Subcategoria> getSubcategorias() {
        return subcategorias;
    }

    public void setSubcategorias(List<Subcategoria> subcategorias) {
        this.subcategorias = subcategorias;
    }

    public List<IngredienteReceta> getIngredientesReceta() {
        return ingredientesReceta;
    }

    public void setIngredientesReceta(List<IngredienteReceta> ingredientesReceta) {
        this.ingredientesReceta = ingredientesReceta;
    }

    public List<Paso> getPasos() {
        return pasos;
    }

    public void setPasos(List<Paso> pasos) {
        this.pasos = pasos;
    }
}
