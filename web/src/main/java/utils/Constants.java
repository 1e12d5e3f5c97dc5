/*
 * Shared constants: integer codes for nationalities, categories, season subcategories and roles,
 * plus string keys and names. Interface fields are implicitly public, static and final, and these
 * compile-time constants are copied into each class that reads them, so changing a value needs
 * those classes recompiled.
 */
package utils;

public interface Constants {

    /*  - Nacionalidades  */

    public static final int NACIONALIDAD_ESPANOLA = 1;
    public static final int NACIONALIDAD_FRANCESA = 2;
    public static final int NACIONALIDAD_INGLESA = 3;

    /*  - Categorias  */

    public static final int CATEGORIA_TEMPORADA = 1;
    public static final int CATEGORIA_IMPRESIONAR = 2;
    public static final int CATEGORIA_TRADICIONAL = 3;
    public static final int CATEGORIA_RAPIDA = 4;
    public static final int CATEGORIA_ECONOMICA = 5;
    public static final int CATEGORIA_FACIL = 6;

    /*  - Roles */

    public static final String ROL_REGISTERED_USER = "registered_user";
    /**
     * Role ids reuse numbers from the other groups, so an int alone does not show its group.
     */
    public static final int ROL_REGISTERED_USER_ID = 2;
    public static final int ROL_ADMINISTRATOR_ID = 1;

    public static final String RECETAS_SESSION = "recetas";

    /**
     * Holds the word "empty", not an empty string, so it never equals "".
     */
    public static final String EMPTY = "empty";

    public static final String FACADE_RECETAS = "receptesFacade";

    public static final String FACADE_PLANIFICACION = "planificacionFacade";

    public static final String CATEGORIAS = "categorias";

    public static final String NACIONALIDADES = "nacionalidades";

    public static final String UNIDADES = "unidades";

    /**
     * Codes 1 to 4 overlap the other groups' numbers, and nothing here links them to the season
     * strings below.
     */
    public static final int SUBCATEGORIA_INVIERNO = 1;
    public static final int SUBCATEGORIA_PRIMAVERA = 2;
    public static final int SUBCATEGORIA_VERANO = 3;
    public static final int SUBCATEGORIA_OTONO= 4;

    public static final String SPRING = "spring";

    public static final String AUTUMN = "autumn";

    public static final String WINTER = "winter";

    public static final String SUMMER = "summer";

    public static final String LOGOUT = "logOut";

}
