<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Busqueda avanzada y nueva receta</title></head>
<body>
<h1>Busqueda avanzada</h1>
<s:form action="busquedaAvanzada">
    <s:select name="receta.nacionalidad.idNacionalidad" label="Nacionalidad" list="#session.nacionalidades"
              listKey="idNacionalidad" listValue="nombreNacionalidad"/>
    <s:select name="receta.categorias[0].idCategoria" label="Categoria" list="#session.categorias"
              listKey="idCategoria" listValue="nombreCategoria"/>
    <s:textfield name="ingredientes" label="Ingredientes"/>
    <s:submit/>
</s:form>

<h1>Nueva receta</h1>
<s:form action="registrarReceta" method="post" enctype="multipart/form-data">
    <s:textfield name="nombreReceta" label="Nombre"/>
    <s:select name="nacionalidad.idNacionalidad" label="Nacionalidad" list="#session.nacionalidades"
              listKey="idNacionalidad" listValue="nombreNacionalidad"/>
    <s:select name="categorias[0].idCategoria" label="Categoria" list="#session.categorias"
              listKey="idCategoria" listValue="nombreCategoria" headerKey="0" headerValue="-"/>
    <s:select name="subcategorias[0].idSubcategoria" label="Temporada" headerKey="0" headerValue="-"
              list="#{1:getText('subcategoria.invierno'), 2:getText('subcategoria.primavera'), 3:getText('subcategoria.verano'), 4:getText('subcategoria.otono')}"/>
    <s:textfield name="ingredientesReceta[0].ingrediente.nombreIngrediente" label="Ingrediente"/>
    <s:textfield name="ingredientesReceta[0].cantidad" label="Cantidad"/>
    <s:select name="ingredientesReceta[0].unidad.idUnidad" label="Unidad" list="#session.unidades"
              listKey="idUnidad" listValue="nombreUnidad"/>
    <s:hidden name="pasos[0].numeroPaso" value="1"/>
    <s:textarea name="pasos[0].paso" label="Paso 1"/>
    <s:fielderror fieldName="pasos"/>
    <s:fielderror fieldName="categorias.idCategoria"/>
    <s:file name="userImage" label="Imagen"/>
    <s:submit/>
</s:form>
</body>
</html>
