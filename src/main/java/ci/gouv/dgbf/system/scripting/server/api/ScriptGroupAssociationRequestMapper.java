/*
 * Turns an association DTO into the create or update request that its service takes.
 */
package ci.gouv.dgbf.system.scripting.server.api;

public interface ScriptGroupAssociationRequestMapper {

	ScriptGroupAssociationService.ScriptGroupAssociationCreateRequestDto mapCreate(ScriptGroupAssociationDto dto);

	ScriptGroupAssociationService.ScriptGroupAssociationUpdateRequestDto mapUpdate(ScriptGroupAssociationDto dto);

}
