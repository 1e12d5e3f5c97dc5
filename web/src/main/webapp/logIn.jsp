<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Log in</title></head>
<body>
<h1>Log in</h1>
<s:form action="logIn">
    <s:textfield name="email" label="Email"/>
    <s:password name="password" label="Password"/>
    <s:submit/>
</s:form>
</body>
</html>
