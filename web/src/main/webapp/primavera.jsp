<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title><s:text name="subcategoria.primavera"/></title></head>
<body>
<h1><s:text name="subcategoria.primavera"/></h1>
<%@ include file="temporada.jspf" %>
</body>
</html>
