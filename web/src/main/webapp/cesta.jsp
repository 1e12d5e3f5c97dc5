<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Cesta</title></head>
<body>
<h1>Cesta</h1>
<s:iterator value="recetasSesion"><%@ include file="receta.jspf" %></s:iterator>
</body>
</html>
