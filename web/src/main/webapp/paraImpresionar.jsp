<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Recetas para impresionar</title></head>
<body>
<h1>Recetas para impresionar</h1>
<s:iterator value="recetasParaImresionar"><%@ include file="receta.jspf" %></s:iterator>
</body>
</html>
