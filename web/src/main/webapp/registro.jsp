<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Registro</title></head>
<body>
<h1>Registro</h1>
<s:form action="registro">
    <s:textfield name="email" label="Email"/>
    <s:textfield name="reEmail" label="Repite el email"/>
    <s:password name="password" label="Password"/>
    <s:password name="rePassword" label="Repite el password"/>
    <s:submit/>
</s:form>
</body>
</html>
