/*
 * Declares the REST resource for script groups under "groupe-scripts", each operation carrying a
 * fixed OpenAPI operation identifier. It follows the association resource's layout: create, update
 * and delete share the root path and differ only by HTTP method. getMany, getOne and
 * getByIdentifier are POSTs to sub-paths that read their criteria from a JSON body. Nested types
 * give the create and update bodies, which add only a minimum and a maximum value to their base
 * types, and the paged getMany response.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableCreateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableUpdateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(ScriptGroupService.PATH) @Tag(name = "Gestion des groupes de scripts")
public interface ScriptGroupService extends SpecificService {
	
	String PATH = "groupe-scripts";
	
	String CREATE_IDENTIFIER = "CREATION_GROUPE_SCRIPT";
	String CREATE_PATH = "";
	/**
	 * Answers 201 with a CreateResponseDto on success, as documented.
	 */
	@Path(CREATE_PATH)
	@POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = CREATE_IDENTIFIER)
	@APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
	Response create(ScriptGroupCreateRequestDto request);
	
	String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_GROUPE_SCRIPT";
	String GET_MANY_PATH = "obtention/plusieurs";
	/**
	 * The documented page model is ScriptGroupGetManyResponseDto, whose items are ScriptGroupDto.
	 */
	@Path(GET_MANY_PATH) 
	@POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_MANY_IDENTIFIER)
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = ScriptGroupGetManyResponseDto.class)))
	Response getMany(GetManyRequestDto request);
	
	String GET_ONE_IDENTIFIER = "OBTENTION_UN_GROUPE_SCRIPT";
	String GET_ONE_PATH = "obtention/un";
	/**
	 * getOne and getByIdentifier both answer with one ScriptGroupDto and differ only in the
	 * request they take.
	 */
	@Path(GET_ONE_PATH)
	@POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_ONE_IDENTIFIER)
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = ScriptGroupDto.class)))
	Response getOne(GetOneRequestDto request);
	
	String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_GROUPE_SCRIPT";
	String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";
	@Path(GET_BY_IDENTIFIER_PATH)
	@POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER)
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = ScriptGroupDto.class)))
	Response getByIdentifier(GetByIdentifierRequestDto request);
	
	String UPDATE_IDENTIFIER = "MISE_A_JOUR_GROUPE_SCRIPT";
	String UPDATE_PATH = "";
	/**
	 * PUT on the root path; it may reply as JSON or plain text, with an IdentifiableResponseDto
	 * body documented for 200.
	 */
	@Path(UPDATE_PATH)
	@PUT @Consumes(MediaType.APPLICATION_JSON) @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
	@Operation(operationId = UPDATE_IDENTIFIER)
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response update(ScriptGroupUpdateRequestDto request);
	
	String DELETE_IDENTIFIER = "SUPPRESSION_GROUPE_SCRIPT";
	String DELETE_PATH = "";
	/**
	 * DELETE on the same root path as create and update, taking a DeleteOneRequestDto JSON body.
	 */
	@Path(DELETE_PATH)
	@DELETE @Consumes(MediaType.APPLICATION_JSON) @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
	@Operation(operationId = DELETE_IDENTIFIER)
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response delete(DeleteOneRequestDto request);
	
	/**
	 * A shared view of the create and update bodies for the min and max fields. Unlike the
	 * association save interface, it has no group identifier and declares no JSON name constants.
	 */
	public interface ScriptGroupSaveRequestDto{
		String getMinValue();
		void setMinValue(String minValue);
		String getMaxValue();
		void setMaxValue(String maxValue);
	}
	
	@Getter @Setter
	public static class ScriptGroupCreateRequestDto extends AbstractCodableNamableCreateRequestJsonDto implements ScriptGroupSaveRequestDto{
		@JsonbProperty private String minValue;
		/**
		 * A bare JsonbProperty keeps the Java names, so these values are read as "minValue" and
		 * "maxValue".
		 */
		@JsonbProperty private String maxValue;
	}
	
	@Getter @Setter
	public static class ScriptGroupUpdateRequestDto extends AbstractCodableNamableUpdateRequestJsonDto implements ScriptGroupSaveRequestDto{
		@JsonbProperty private String minValue;
		@JsonbProperty private String maxValue;
	}
	
	/**
	 * One page of script groups; the list is named datas in Java and "donnees" in JSON.
	 */
	@Getter @Setter
	public static class ScriptGroupGetManyResponseDto extends AbstractGetByPageResponseDto<ScriptGroupDto> {       
	
	    @JsonbProperty("donnees")
	    private List<ScriptGroupDto> datas;
	
	}
}
