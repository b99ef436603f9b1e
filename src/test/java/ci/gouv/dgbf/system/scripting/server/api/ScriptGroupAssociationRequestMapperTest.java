/*
 * Maps one filled DTO both ways and checks four things: create takes code, name, bounds and group,
 * update also takes the identifier, neither carries auditWho, and a null DTO gives null.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;

import java.util.List;

import org.junit.jupiter.api.Test;

@QuarkusTest
class ScriptGroupAssociationRequestMapperTest {

	@Inject ScriptGroupAssociationRequestMapper mapper;

	@Test
	void mapsCreateAndUpdateAndNull() {
		ScriptGroupAssociationDto dto = new ScriptGroupAssociationDto();
		dto.setIdentifier("a1");
		dto.setCode("A1");
		dto.setName("Association 1");
		dto.setMinValue("1");
		dto.setMaxValue("9");
		dto.setGroupIdentifier("g1");
		// auditWho is set here so the later null checks show that the mapper drops it, not that it
		// was never set.
		dto.setAuditWho("someone");

		ScriptGroupAssociationService.ScriptGroupAssociationCreateRequestDto create = mapper.mapCreate(dto);
		assertEquals(List.of("A1", "Association 1", "1", "9", "g1"), List.of(create.getCode(), create.getName(), create.getMinValue(), create.getMaxValue(), create.getGroupIdentifier()));
		assertNull(create.getAuditWho());

		ScriptGroupAssociationService.ScriptGroupAssociationUpdateRequestDto update = mapper.mapUpdate(dto);
		assertEquals(List.of("a1", "A1", "Association 1", "1", "9", "g1"), List.of(update.getIdentifier(), update.getCode(), update.getName(), update.getMinValue(), update.getMaxValue(), update.getGroupIdentifier()));
		assertNull(update.getAuditWho());

		// Null in gives null out, for both methods.
		assertNull(mapper.mapCreate(null));
		assertNull(mapper.mapUpdate(null));
	}
}
