/*
 * Drives the script group endpoints over HTTP and holds the helpers that the association test
 * reuses. Items live on across tests in the same app, so each test uses its own codes. The last
 * test checks that the OpenAPI document lists both services' tags and exactly their twelve
 * operation identifiers.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import static ci.gouv.dgbf.system.scripting.server.api.ScriptGroupService.*;
import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.nullValue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.http.Method;
import io.restassured.response.ValidatableResponse;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

@QuarkusTest
class ScriptGroupServiceTest {
	
	/**
	 * Sends any method with a JSON body, DELETE included, since delete takes its identifier in the
	 * body.
	 */
	static ValidatableResponse call(Method method, String path, Object body) {
		return given().contentType(ContentType.JSON).body(body).request(method, path).then();
	}
	
	/**
	 * Reads by identifier go by POST, with the identifier in the body.
	 */
	static ValidatableResponse read(String path, String identifier) {
		return call(Method.POST, path + "/" + GET_BY_IDENTIFIER_PATH, Map.of("identifier", identifier));
	}
	
	/**
	 * The name is Groupe plus the code and the bounds are 1 and 9; association tests expect
	 * display strings built from that name.
	 */
	static String createGroup(String code) {
		return call(Method.POST, PATH, Map.of("code", code, "name", "Groupe " + code, "minValue", "1", "maxValue", "9", "auditWho", "tester"))
				.statusCode(201).extract().path("identifier");
	}
	
	@Test
	void createsAndReadsByIdentifier() {
		read(PATH, createGroup("C1")).statusCode(200).body("code", is("C1"), "name", is("Groupe C1"), "minValue", is("1"), "maxValue", is("9"),
				"auditWho", is("tester"), "auditWhat", is(CREATE_IDENTIFIER), "auditWhen", notNullValue());
	}
	
	@Test
	void readsManyByPageWithAFilter() {
		for (String code : List.of("P1", "P2", "P3"))
			call(Method.POST, PATH, Map.of("code", code, "name", "Page")).statusCode(201);
		// Only these three share the name Page; firstTupleIndex 1 and numberOfTuples 1 select the
		// second, P2, while count stays 3.
		call(Method.POST, PATH + "/" + GET_MANY_PATH, Map.of("filter", Map.of("name", "Page"), "firstTupleIndex", 1, "numberOfTuples", 1))
				.statusCode(200).body("count", is(3), "donnees.code", contains("P2"));
	}
	
	@Test
	void readsOneByFilter() {
		String identifier = createGroup("O1");
		call(Method.POST, PATH + "/" + GET_ONE_PATH, Map.of("filter", Map.of("code", "O1"))).statusCode(200).body("identifier", is(identifier));
		// A filter that matches nothing answers 404.
		call(Method.POST, PATH + "/" + GET_ONE_PATH, Map.of("filter", Map.of("code", "none"))).statusCode(404);
	}
	
	@Test
	void updatesAnsweringText() {
		String identifier = createGroup("U1");
		// maxValue is left out, so the update clears it; asking for text gets the bare identifier.
		given().contentType(ContentType.JSON).accept(ContentType.TEXT).body(Map.of("identifier", identifier, "code", "U2", "name", "Groupe U2", "minValue", "0"))
				.put(PATH).then().statusCode(200).body(is(identifier));
		read(PATH, identifier).body("code", is("U2"), "minValue", is("0"), "maxValue", nullValue(), "auditWhat", is(UPDATE_IDENTIFIER));
	}
	
	@Test
	void deletesAnsweringJson() {
		String identifier = createGroup("D1");
		call(Method.DELETE, PATH, Map.of("identifier", identifier)).statusCode(200).body("identifier", is(identifier));
		read(PATH, identifier).statusCode(404);
	}
	
	@Test
	void describesBothServices() {
		// collectMany gathers the operation identifiers of every method on every path, and
		// containsInAnyOrder fails if an endpoint is added or lost.
		given().get("/q/openapi?format=json").then().statusCode(200)
				.body("tags.name", containsInAnyOrder("Gestion des groupes de scripts", "Gestion des associations de groupe de scripts"))
				.body("paths.collectMany { it.value.values()*.operationId }", containsInAnyOrder(CREATE_IDENTIFIER, GET_MANY_IDENTIFIER,
						GET_ONE_IDENTIFIER, GET_BY_IDENTIFIER_IDENTIFIER, UPDATE_IDENTIFIER, DELETE_IDENTIFIER,
						ScriptGroupAssociationService.CREATE_IDENTIFIER, ScriptGroupAssociationService.GET_MANY_IDENTIFIER,
						ScriptGroupAssociationService.GET_ONE_IDENTIFIER, ScriptGroupAssociationService.GET_BY_IDENTIFIER_IDENTIFIER,
						ScriptGroupAssociationService.UPDATE_IDENTIFIER, ScriptGroupAssociationService.DELETE_IDENTIFIER));
	}
}
