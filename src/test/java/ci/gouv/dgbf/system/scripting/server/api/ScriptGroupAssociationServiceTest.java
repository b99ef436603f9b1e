/*
 * Drives the association endpoints over HTTP, using the group test's helpers. The Quarkus app and
 * its in-memory maps are shared by all tests. Each test therefore makes its own groups with
 * distinct codes and filters by group or code to see only its own items.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import static ci.gouv.dgbf.system.scripting.server.api.ScriptGroupAssociationService.*;
import static ci.gouv.dgbf.system.scripting.server.api.ScriptGroupServiceTest.call;
import static ci.gouv.dgbf.system.scripting.server.api.ScriptGroupServiceTest.createGroup;
import static ci.gouv.dgbf.system.scripting.server.api.ScriptGroupServiceTest.read;
import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.nullValue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.http.Method;

import java.util.Map;

import org.junit.jupiter.api.Test;

@QuarkusTest
class ScriptGroupAssociationServiceTest {
	
	/**
	 * Sends minValue 2 and no maxValue, and returns the identifier from the 201 body.
	 */
	static String createAssociation(String code, String groupIdentifier) {
		return call(Method.POST, PATH, Map.of("code", code, "name", "Association " + code, "minValue", "2", "groupIdentifier", groupIdentifier, "auditWho", "tester"))
				.statusCode(201).extract().path("identifier");
	}
	
	@Test
	void createsAndReadsByIdentifierWithItsGroup() {
		String group = createGroup("AG1");
		// The expected group string joins the group's code and its name, Groupe AG1, with a space.
		read(PATH, createAssociation("AC1", group)).statusCode(200).body("code", is("AC1"), "minValue", is("2"), "auditWho", is("tester"),
				"auditWhat", is(CREATE_IDENTIFIER), "idGroupeScript", is(group), "groupeScriptChaine", is("AG1 Groupe AG1"));
	}
	
	@Test
	void readsManyOfOneGroupByPage() {
		String group = createGroup("AG2");
		createAssociation("AM1", group);
		createAssociation("AM2", group);
		createAssociation("AM3", createGroup("AG3"));
		// Two associations match the group filter, so count is 2, but numberOfTuples 1 keeps only
		// AM1, the first one created; AM3 belongs to another group.
		call(Method.POST, PATH + "/" + GET_MANY_PATH, Map.of("filter", Map.of(ScriptGroupAssociationDto.JSON_GROUP_IDENTIFIER, group), "numberOfTuples", 1))
				.statusCode(200).body("count", is(2), "donnees.code", contains("AM1"), "donnees.groupeScriptChaine", contains("AG2 Groupe AG2"));
	}
	
	@Test
	void readsOneByFilter() {
		String identifier = createAssociation("AO1", createGroup("AG4"));
		call(Method.POST, PATH + "/" + GET_ONE_PATH, Map.of("filter", Map.of("code", "AO1"))).statusCode(200).body("identifier", is(identifier));
	}
	
	@Test
	void updatesToAnotherGroup() {
		String identifier = createAssociation("AU1", createGroup("AG5"));
		String group = createGroup("AG6");
		// minValue is left out, so the update clears it, and the group string follows the new
		// group.
		call(Method.PUT, PATH, Map.of("identifier", identifier, "code", "AU2", "name", "Association AU2", "groupIdentifier", group))
				.statusCode(200).body("identifier", is(identifier));
		read(PATH, identifier).body("code", is("AU2"), "minValue", nullValue(), "auditWhat", is(UPDATE_IDENTIFIER), "groupeScriptChaine", is("AG6 Groupe AG6"));
	}
	
	@Test
	void deletesAnsweringText() {
		String identifier = createAssociation("AD1", createGroup("AG7"));
		// Asking for text gets the bare identifier; the later count of 0 shows that the item is
		// gone.
		given().contentType(ContentType.JSON).accept(ContentType.TEXT).body(Map.of("identifier", identifier))
				.delete(PATH).then().statusCode(200).body(is(identifier));
		call(Method.POST, PATH + "/" + GET_MANY_PATH, Map.of("filter", Map.of("code", "AD1"))).statusCode(200).body("count", is(0));
	}
}
