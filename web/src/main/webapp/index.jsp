<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Bellalio</title></head>
<body>
<h1>Bellalio</h1>
<ul>
    <li><a href="categoriaTradicional">Tradicional</a></li>
    <li><a href="categoriaFacil">Facil</a></li>
    <li><a href="categoriaRapida">Rapida</a></li>
    <li><a href="categoriaEconomica">Economica</a></li>
    <li><a href="paraImpresionar">Para impresionar</a></li>
    <li><a href="cocinaTemporada">Cocina de temporada</a></li>
    <li><a href="preparaNacionalidadesYCategorias">Busqueda avanzada y nueva receta</a></li>
    <li><a href="cesta">Cesta</a></li>
    <li><a href="verFavoritos">Favoritos</a></li>
    <li><a href="prepararPlanificarDieta">Planificar dieta</a></li>
    <li><a href="registro.jsp">Registro</a></li>
    <li><a href="logIn.jsp">Log in</a></li>
</ul>
</body>
</html>
